// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui;

/**
 * A container of {@link Dockable}s.
 */
public interface DockStation {
    /** @return the controller of this station, or <code>null</code> */
    DockController getController();

    /** @param controller the controller of this station */
    void setController(DockController controller);

    /**
     * Adds a child: sets its parent and controller and registers it at the controller.
     * @param dockable the new child
     */
    void drop(Dockable dockable);

    /**
     * Removes a child: clears its parent and controller and unregisters it.
     * @param dockable the child to remove
     */
    void drag(Dockable dockable);

    /** @param dockable the child to make the visible one */
    void setFrontDockable(Dockable dockable);
}
