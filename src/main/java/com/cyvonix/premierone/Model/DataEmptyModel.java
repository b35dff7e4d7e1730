/*
 * Pairs a tittle string with a description string, both set by the constructor and read through
 * getters.
 */
package com.cyvonix.premierone.Model;

public class DataEmptyModel {

    String tittle,description;

    public DataEmptyModel(String tittle, String description) {
        this.tittle = tittle;
        this.description = description;
    }

    public String getTittle() {
        return tittle;
    }

    public String getDescription() {
        return description;
    }
}
