// Stand-in for Firebase's ComponentContainer under an R8-renamed name (components.LoadMoreAction2), used only as a parameter type by SDK-side branches.
package components;

public interface LoadMoreAction2 {
}
