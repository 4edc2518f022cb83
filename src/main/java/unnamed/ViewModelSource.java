/*
 * Single-method contract for objects that supply a FunctionBase through getViewModel.
 */
package unnamed;

public interface ViewModelSource {

    FunctionBase getViewModel();
}
