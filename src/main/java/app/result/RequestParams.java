/*
 * Immutable bundle of display data for one request: title, subtitle and description texts, an
 * image URL, a button label, a link, a footer, a category of type o0_2 and an int priority.
 */
package app.result;

import g6.o0_2;

public class RequestParams {

    public final String title;
    public final String subtitle;
    public final String description;
    public final String imageUrl;
    public final o0_2 category;
    public final String buttonLabel;
    public final String link;
    public final String footer;
    public final int priority;

    public RequestParams(String title, String subtitle, String description, String imageUrl, o0_2 category, String label, String link, String footer, int priority) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.category = category;
        // The constructor's label parameter is stored in the buttonLabel field.
        this.buttonLabel = label;

        this.link = link;
        this.footer = footer;
        this.priority = priority;
    }
}
