/*
 * Holds a key and a value string, both set through the setters by the constructor and replaceable
 * afterwards.
 */
package com.app.model;

public class StringPair {
    private String key;
    private String value;

    public StringPair(String key, String value) {
        setKey(key);
        setValue(value);
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
