/*
 * Plain data holder with five public, mutable fields. The constructor fills them in the order id,
 * name, index, place, url.
 */
package app.model;

/**
 * One card: index is its drawable id and place the title of its section. A url with a scheme
 * ("https://...") is a web page; a bare word ("janmpatrika") is the tool NewFragActivity opens.
 */
public class Kundli {
    public int id;
    public String name;
    public int index;
    public String place;
    public String url;

    public Kundli(int id, String name, int index, String place, String url) {
        this.id = id;
        this.name = name;
        this.index = index;
        this.place = place;
        this.url = url;
    }
}
