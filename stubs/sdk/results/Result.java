// Stand-in for an SDK result type (R8-renamed into results) that tree copies of SDK callback interfaces deliver.
package results;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
