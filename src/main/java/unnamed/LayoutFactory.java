/*
 * Builds a layout for a camera use case and an index; DEFAULT_FACTORY supplies one.
 */
package unnamed;

public interface LayoutFactory {
    CreatedLayout create(CameraUseCase useCase, int index);

    LayoutFactoryCompanion DEFAULT_FACTORY = new LayoutFactoryCompanion();
}
