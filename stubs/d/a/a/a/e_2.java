// Stand-in for the HTTP header type (d.a.a.a.e_2) that the async HTTP client hands to its handler: a name/value pair.
package d.a.a.a;

public final class e_2 {

    private final String name;
    private final String value;

    public e_2(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name + ": " + value;
    }
}
