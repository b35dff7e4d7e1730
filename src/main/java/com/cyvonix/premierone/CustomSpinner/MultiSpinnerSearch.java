/*
 * Turns a spinner into a multi-select picker: tapping it opens a dialog that lists every item with
 * a checkbox and a quantity field, filtered live by a search box. The dialog works on parallel
 * arrays indexed like items, and shown maps each visible list position to an item index. OK copies
 * the arrays back into the item objects, rebuilds the one-line summary shown in the spinner, and
 * passes the list to the listener.
 */
package com.cyvonix.premierone.CustomSpinner;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.cyvonix.premierone.databinding.AlertDialogListviewSearchBinding;
import com.cyvonix.premierone.databinding.ItemListviewMultipleBinding;

import java.util.ArrayList;
import java.util.List;

public class MultiSpinnerSearch extends AppCompatSpinner {

    private List<KeyPairBoolData> items = new ArrayList<>();
    private SpinnerListener listener;

    public MultiSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The list is kept by reference, so OK later changes the caller's own objects. A position of
     * -1 preselects nothing, and a position at or past the end throws.
     */
    public void setItems(List<KeyPairBoolData> items, int position, SpinnerListener listener) {
        this.items = items;
        this.listener = listener;
        if (position >= 0) items.get(position).setSelected(true);
        showSelected();
    }

    @Override
    public boolean performClick() {
        // The dialog edits copies, so Cancel leaves the items unchanged.
        final boolean[] checked = new boolean[items.size()];
        final String[] quantity = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            checked[i] = items.get(i).isSelected();
            quantity[i] = items.get(i).getQuantity();
        }
        // Maps a visible position to an item index: with items A, B, C and the search "c", shown
        // is [2], and list row 0 edits slot 2 of the arrays.
        final List<Integer> shown = new ArrayList<>();
        final AlertDialogListviewSearchBinding binding = AlertDialogListviewSearchBinding.inflate(LayoutInflater.from(getContext()));
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(shown.get(position));
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final Row row;
                if (convertView == null) {
                    row = new Row(ItemListviewMultipleBinding.inflate(LayoutInflater.from(getContext()), parent, false));
                    // Listeners are attached once per inflated row and read row.index when they
                    // fire, so a recycled row writes to whichever item it shows now.
                    row.binding.alertCheckbox.setOnClickListener(v -> checked[row.index] = row.binding.alertCheckbox.isChecked());
                    row.binding.alertTextView.setOnClickListener(v -> row.binding.alertCheckbox.performClick());
                    row.binding.etQuantitySpinner.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            quantity[row.index] = s.toString();
                        }
                    });
                    convertView = row.binding.getRoot();
                    convertView.setTag(row);
                } else {
                    row = (Row) convertView.getTag();
                }
                // row.index must be set before setText, because setText fires the quantity
                // TextWatcher, which then stores the new text in this item's own slot. setChecked
                // does not fire the click listener, so checked stays as it is.
                row.index = shown.get(position);
                row.binding.alertTextView.setText(items.get(row.index).getName());
                row.binding.alertCheckbox.setChecked(checked[row.index]);
                row.binding.etQuantitySpinner.setText(quantity[row.index]);
                return convertView;
            }
        };
        // Empty text matches every item, so the dialog opens with the full list.
        filter("", shown);
        binding.alertSearchListView.setAdapter(adapter);
        binding.alertSearchListView.setEmptyView(binding.empty);
        binding.alertSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString(), shown);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        new AlertDialog.Builder(getContext())
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setSelected(checked[i]);
                        // Every item gets a quantity, selected or not; an empty or null field
                        // becomes "1".
                        items.get(i).setQuantity(TextUtils.isEmpty(quantity[i]) ? "1" : quantity[i]);
                    }
                    showSelected();
                    if (listener != null) listener.onItemsSelected(items);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        return true;
    }

    /**
     * Case-insensitive substring match on the name, rebuilt from scratch on each keystroke: "ab"
     * matches "Cable" and "ABC".
     */
    private void filter(String text, List<Integer> shown) {
        shown.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getName().toLowerCase().contains(text.toLowerCase())) shown.add(i);
        }
    }

    /**
     * The spinner's adapter holds one string, the selected names joined by ", ". With A and C
     * selected out of A, B, C it shows "A, C"; with nothing selected it shows an empty entry.
     */
    private void showSelected() {
        StringBuilder text = new StringBuilder();
        for (KeyPairBoolData item : items) {
            if (item.isSelected()) text.append(text.length() > 0 ? ", " : "").append(item.getName());
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, new String[]{text.toString()}));
    }

    /**
     * View holder stored in the row's tag; index is the item index the row currently shows, not
     * its list position.
     */
    private static class Row {
        final ItemListviewMultipleBinding binding;
        int index;

        Row(ItemListviewMultipleBinding binding) {
            this.binding = binding;
        }
    }
}
