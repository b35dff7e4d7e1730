/*
 * Mutable row model for MultiSpinnerSearch: an id, a display name, a quantity kept as text, and
 * whether the row is checked.
 */
package com.cyvonix.premierone.CustomSpinner;

public class KeyPairBoolData {

    /**
     * quantity stays a String; MultiSpinnerSearch stores "1" when the field is left empty.
     */
    String id,name,quantity;
    boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
