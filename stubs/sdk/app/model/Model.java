// Stand-in for Facebook SDK internal class Model (R8 name), named only by SDK-side branches of the app's merged classes.
package app.model;

public final class Model {
}
