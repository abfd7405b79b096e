/*
 * Holds one category parsed from the server's JSON: its numeric id, display name and image name,
 * each set field by field with no checks.
 */
package com.app.model;

public class CategoryItem {
    private int id;
    private String name;
    private String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
