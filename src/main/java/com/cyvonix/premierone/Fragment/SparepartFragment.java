/*
 * Builds the catalogue screen from data already held in MdlField (banner images and category
 * names) plus two downloads from the URL_CART server: product attributes into a horizontal strip
 * and products into a two-column grid. The search box, the category spinner and the export icon
 * all go through FindProduct, which sends the current search text and categoryName. FindCatalogue
 * runs both downloads when the view is created and on pull-to-refresh. categoryName holds the
 * selected category between calls, with "" meaning all.
 */
package com.cyvonix.premierone.Fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.cyvonix.premierone.Adapter.ImageSliderAdapter;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.CustomSpinner.NoDefaultSpinner;
import com.cyvonix.premierone.Model.OcBannerImageModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.MdlField;

import java.util.ArrayList;

/**
 * The spare-part catalogue: the banners preloaded at login, the attribute list (each opens
 * SparepartByCategoryActivity) and the products, searched by name and filtered by category.
 */
public class SparepartFragment extends Fragment {
    RecyclerView rcvCategory, rcvProduct;
    VolleyDownloader downloader;
    NoDefaultSpinner spFilter;
    EditText etSearch;
    SwipeRefreshLayout swipeRefreshLayout;
    View view = null;
    String categoryName = "";

    public SparepartFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sparepart, container, false);
        ForceCloseDebugger.handle(getActivity());
        // Banners are copied once, when the view is created; a refresh does not reload them.
        ArrayList<String> images = new ArrayList<>();
        for (OcBannerImageModel banner : MdlField.ALLLISTBANNERIMAGE) {
            images.add(banner.image);
        }
        ((ViewPager) view.findViewById(R.id.viewPager)).setAdapter(new ImageSliderAdapter(getActivity(), images));
        // JSONOcProductAttribute attaches this indicator to the attribute list
        MdlField.recyclerIndicator = view.findViewById(R.id.pager_indicator);
        rcvCategory = view.findViewById(R.id.rcvCategory);
        rcvCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rcvProduct = view.findViewById(R.id.rcvDistributor);
        // Products are shown two per row.
        rcvProduct.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        spFilter = view.findViewById(R.id.spFilter);
        etSearch = view.findViewById(R.id.etSearch);
        swipeRefreshLayout = view.findViewById(R.id.swipelayout);
        // Export uses whatever search text and category are current.
        view.findViewById(R.id.imgExport).setOnClickListener(v -> FindProduct(true));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                // A refresh reloads attributes and products, but not the banners or the category
                // list.
                FindCatalogue();
            }
        });
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Runs on every Enter key-down, even with an empty box, which together with an
                    // empty category searches everything.
                    FindProduct(false);
                    return true;
                }
                return false;
            }
        });
        // The category picker preloaded at login; its first entry ("Choose...") means all
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, MdlField.ALLLISTCATEGORY);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spFilter.setAdapter(adapter);
        spFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 maps to "", the initial categoryName, so the spinner's first
                // selection callback does not start a second product load.
                String selected = position == 0 ? "" : adapterView.getItemAtPosition(position).toString();
                if (!selected.equals(categoryName)) {
                    categoryName = selected;
                    // Re-selecting the same category does not reload.
                    FindProduct(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Loaded from onCreateView rather than onResume, so coming back to the screen does not
        // reload it.
        FindCatalogue();
        return view;
    }

    private void FindCatalogue() {
        // Uses the URL_CART base, not URL_SERVER, with no request name and the single argument
        // "ALL".
        downloader = new VolleyDownloader(getActivity(), MdlField.URL_CART + "ocproductattribute.php", rcvCategory, "ocproductattribute.php", "", false, "ALL");
        downloader.CheckingToken();
        // Both downloads start one after the other without waiting; the downloader field ends up
        // holding the product download.
        FindProduct(false);
    }

    private void FindProduct(boolean isExport) {
        // Arguments in order: search text, then category name.
        downloader = new VolleyDownloader(getActivity(), MdlField.URL_CART + "ocproduct.php", rcvProduct, "ocproduct.php", "ALL_JOINED", isExport,
                etSearch.getText().toString(), categoryName);
        downloader.CheckingToken();
    }
}
