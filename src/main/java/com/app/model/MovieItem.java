/*
 * Carries one movie's data between the database, adapters and fragments. It is Serializable so
 * whole lists can travel in a fragment's argument Bundle, as in HorizontalListFragment.
 * SavedMoviesDatabase fills only id, title and image, leaving the other fields null or false.
 */
package com.app.model;

import java.io.Serializable;

public class MovieItem implements Serializable {
    private int id;
    /**
     * name and title are separate fields; the saved-movies table stores title, not name.
     */
    private String name;

    private String image;
    /**
     * favorite and isNew stay false until set, and SavedMoviesDatabase stores neither.
     */
    private boolean favorite;
    private boolean isNew;
    private String description;
    private String title;
    private String link;
    private String liat;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getName() {
        return name;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getLink() {
        return link;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setLiat(String liat) {
        this.liat = liat;
    }

    public String getLiat() {
        return liat;
    }

    public boolean isFavorite() {
        return this.favorite;
    }

    public boolean isNew() {
        return this.isNew;
    }
}
