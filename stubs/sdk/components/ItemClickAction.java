// Stand-in for Firebase's Qualified under an R8-renamed name (components.ItemClickAction), used only as a cast target by SDK-side branches.
package components;

public final class ItemClickAction {
}
