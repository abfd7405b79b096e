/*
 * Holds one slider entry's title, image file name and link. It is Serializable so SliderFragment
 * can keep a list of them in its argument Bundle and read them back in onCreateView.
 */
package com.app.model;

import java.io.Serializable;

public class SlideItem implements Serializable {
    private String title;
    private String image;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
