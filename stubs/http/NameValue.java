// Stand-in for the HTTP client library's name/value pair (x3.y_2): one field of a posted form.
package http;

public class NameValue {
    public final String name;
    public final String value;

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
