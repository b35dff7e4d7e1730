/*
 * Pairs a status string with an int jumlah, both read back through getters.
 */
package com.cyvonix.premierone.Model;

public class TotalStatusModel {

    int jumlah;
    String status;

    /**
     * Takes status first, then jumlah.
     */
    public TotalStatusModel(String status, int jumlah) {
        this.status = status;
        this.jumlah = jumlah;
    }

    public String getStatus() {
        return status;
    }

    public int getJumlah() {
        return jumlah;
    }
}
