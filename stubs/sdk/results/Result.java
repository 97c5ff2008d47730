// Stand-in for results.Result, the result that callbacks/ResultCallback receives; an SDK class R8 moved into results.
package results;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
