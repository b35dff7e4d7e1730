/*
 * Shows spare parts for one attribute, passed in the intent, in a two-column grid, narrowed by
 * search text and an optional category taken from the shared MdlField category lists. The Enter
 * key in the search box, a category choice, pull-to-refresh, the export dialog and the first load
 * all go through Find. Find hands the search, the category name and the attribute to a
 * VolleyDownloader, which checks the token and fills the RecyclerView. Export runs the same query
 * with its export flag set.
 */
package com.cyvonix.premierone.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.CustomSpinner.NoDefaultSpinner;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.MdlField;

import java.util.Map;

public class SparepartByCategoryActivity extends AppCompatActivity {

    EditText etSearch;
    ImageView imgExport;
    TextView tvCategoryName;
    RecyclerView mRecyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    RelativeLayout relativeLayout;
    NoDefaultSpinner spFilter;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * A new downloader replaces this one on each Find call.
     */
    VolleyDownloader downloader;

    /**
     * attribute comes from the intent and gates Find; categoryName holds the current spinner
     * choice and is empty for the placeholder entry.
     */
    String attribute, categoryName;
    int attributeid, categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sparepart_by_category);

        tvCategoryName = findViewById(R.id.tvCategoryName);
        swipeRefreshLayout = findViewById(R.id.srl);
        mRecyclerView = findViewById(R.id.rcv);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);

        relativeLayout = findViewById(R.id.formSearch);
        spFilter = findViewById(R.id.spFilter);
        etSearch = findViewById(R.id.etSearch);
        imgExport = findViewById(R.id.imgExport);
        imgExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        // The buttons are mapped against their labels: the positive button reads
                        // No and only dismisses, while the negative one reads Yes and runs the
                        // export.
                        switch (button) {
                            case DialogInterface.BUTTON_POSITIVE:
                                dialog.dismiss();
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                // Export uses the current search text and category, the same
                                // filters as the visible list.
                                Find(true, etSearch.getText().toString(), categoryName);
                                break;
                        }
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(SparepartByCategoryActivity.this);
                builder.setTitle(getString(R.string.exportdata))
                        .setMessage(getString(R.string.questionexport))
                        .setPositiveButton(getString(R.string.no), dialogClickListener)
                        .setNegativeButton(getString(R.string.yes), dialogClickListener)
                        .show();
            }
        });
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 66 is KeyEvent.KEYCODE_ENTER; returning true consumes the key so the field
                    // does not also handle it.
                    if(keyCode == 66) {
                        Find(false, etSearch.getText().toString(), categoryName);
                        return true;
                    }
                }
                return false;
            }
        });

        //LOAD LIST CATEGORY
        if(!MdlField.ALLLISTCATEGORY.isEmpty()) {
            // The category spinner is set up only when the shared category list has entries;
            // otherwise searches run without a category.
            ArrayAdapter<String> adapterCategory = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item,
                    MdlField.ALLLISTCATEGORY);
            adapterCategory.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spFilter.setAdapter(adapterCategory);
            spFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    categoryName = adapterView.getItemAtPosition(position).toString();
                    // The placeholder entry, in either language, clears the category filter and
                    // the stored id.
                    if(categoryName.equals("Pilih...") || categoryName.equals("Choose..."))
                    {
                        categoryName = "";
                        categoryId = 0;
                        Find(false, etSearch.getText().toString(), categoryName);
                    }else{
                        // Finds the id for the chosen name by scanning the id-to-name map; the
                        // first match wins, and a name with no entry in the map starts no search.
                        for (Map.Entry<Integer, String> entry : MdlField.MAP_LIST_CATEGORY.entrySet()) {
                            if (categoryName.equals(entry.getValue())) {
                                categoryId = Integer.parseInt(entry.getKey().toString());
                                Find(false, etSearch.getText().toString(), categoryName);
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // On a fresh onCreate categoryName has not been assigned yet, so this takes the else
            // branch and selects the first entry.
            if(!TextUtils.isEmpty(categoryName)){
                int spinnerPosition = adapterCategory.getPosition(categoryName);
                spFilter.setSelection(spinnerPosition);
            }else{
                spFilter.setSelection(0);
            }
        }

        Intent intent = getIntent();
        // These are read after the spinner is wired; Find returns without loading while attribute
        // is empty.
        attributeid = intent.getExtras().getInt("ATTRIBUTEID");
        attribute = intent.getExtras().getString("ATTRIBUTENAME");
        tvCategoryName.setText(attribute);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is stopped at once, then the list is reloaded with the
                // current filters.
                swipeRefreshLayout.setRefreshing(false);
                Find(false, etSearch.getText().toString(), categoryName);
            }
        });

        // The first load uses no search text and no category.
        Find(false, "", "");
    }

    /**
     * Does nothing without an attribute; otherwise it builds a VolleyDownloader for the cart
     * server's ocproduct.php in SELECTED_ATTRIBUTE mode and starts it through CheckingToken.
     */
    private void Find(boolean exportdata, String search, String cat) {
        if (!TextUtils.isEmpty(attribute)) {
            downloader = new VolleyDownloader(
                    this,
                    MdlField.URL_CART + "ocproduct.php",
                    mRecyclerView,
                    "ocproduct.php",
                    "SELECTED_ATTRIBUTE",
                    exportdata,
                    search,
                    cat,
                    attribute);
            downloader.CheckingToken();
        }
    }
}
