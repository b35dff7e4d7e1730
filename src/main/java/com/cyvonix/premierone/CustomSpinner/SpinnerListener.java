/*
 * Called by MultiSpinnerSearch after OK with the full list, unselected items included.
 */
package com.cyvonix.premierone.CustomSpinner;

import java.util.List;

public interface SpinnerListener {
    void onItemsSelected(List<KeyPairBoolData> items);
}
