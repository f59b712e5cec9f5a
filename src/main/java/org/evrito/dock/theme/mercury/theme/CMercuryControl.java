/*
 * Sets up a docking control whose controllers make sure a dockable is not hidden before giving it
 * focus, and whose mouse focus observers ignore components that MercuryFocusSupport reports as
 * focus neutral. The constructors all chain down to one that hands a window provider and a control
 * factory to CControl. A null frame leads to a NullWindowProvider, and the secure flag chooses
 * between the secure and the efficient factory.
 */
package org.evrito.dock.theme.mercury.theme;

import java.awt.Component;

import javax.swing.JFrame;

import bibliothek.gui.Dockable;
import bibliothek.gui.DockController;
import bibliothek.gui.dock.common.CControl;
import bibliothek.gui.dock.common.intern.CControlFactory;
import bibliothek.gui.dock.common.intern.CStateManager;
import bibliothek.gui.dock.common.intern.EfficientControlFactory;
import bibliothek.gui.dock.common.intern.SecureControlFactory;
import bibliothek.gui.dock.control.ControllerSetupCollection;
import bibliothek.gui.dock.control.DefaultDockControllerFactory;
import bibliothek.gui.dock.control.DefaultMouseFocusObserver;
import bibliothek.gui.dock.control.MouseFocusObserver;
import bibliothek.gui.dock.security.SecureDockController;
import bibliothek.gui.dock.security.SecureDockControllerFactory;
import bibliothek.gui.dock.security.SecureMouseFocusObserver;
import bibliothek.gui.dock.util.DirectWindowProvider;
import bibliothek.gui.dock.util.NullWindowProvider;
import bibliothek.gui.dock.util.WindowProvider;

public class CMercuryControl extends CControl{
	
    /**
     * Both branches override setFocusedDockable in the same way. The secure branch builds a
     * SecureDockController on SecureFactory, and the other builds a plain DockController on
     * Factory, so each kind gets the matching focus observer.
     */
    private static CControlFactory createControlFactory( boolean secure ){
        if( secure ){
            return new SecureControlFactory(){
                @SuppressWarnings("deprecation")
				@Override
                public DockController createController( final CControl control ){
                    return new SecureDockController( new SecureFactory() ){
                        @Override
                        public void setFocusedDockable( Dockable dockable, boolean transfer, boolean focus ){
                            // A null dockable skips the state manager but is still passed on to
                            // super.
                            if( dockable != null ){
                                CStateManager manager = control.getStateManager();
                                // Because of this null check, focusing still goes ahead without
                                // the unhide step when the control has no state manager.
                                if( manager != null ){
                                    manager.ensureNotHidden( dockable );
                                }
                            }
                            // ensureNotHidden runs before super, so the dockable has already been
                            // passed to the state manager when the focus change is applied.
                            super.setFocusedDockable( dockable, transfer, focus );
                        }
                    };
                }
            };
        }
        else{
            return new EfficientControlFactory(){
                @SuppressWarnings("deprecation")
				@Override
                public DockController createController( final CControl control ){
                    return new DockController( new Factory() ){
                        @Override
                        public void setFocusedDockable( Dockable dockable, boolean transfer, boolean focus ){
                            if( dockable != null ){
                                CStateManager manager = control.getStateManager();
                                if( manager != null ){
                                    manager.ensureNotHidden( dockable );
                                }
                            }
                            super.setFocusedDockable( dockable, transfer, focus );
                        }
                    };
                }
            };
        }
    }
    
    /**
     * A null frame gives a NullWindowProvider, and any other frame is wrapped directly in a
     * DirectWindowProvider.
     */
    private static WindowProvider createWindowProvider(JFrame frame){
        if( frame == null ){
            return new NullWindowProvider();
        }
        else{
            return new DirectWindowProvider( frame );
        }
    }
    public CMercuryControl( final boolean secure ){
    	// Passing null means this constructor always uses a NullWindowProvider.
    	this(createWindowProvider(null), secure);
    }
    public CMercuryControl( final JFrame frame, final boolean secure ){
    	this(createWindowProvider(frame), secure);
    }
    /**
     * The secure flag only selects the factory; the provider is passed on unchanged.
     */
    public CMercuryControl(final WindowProvider provider, final boolean secure) {
        this(provider, createControlFactory(secure));
    }

    public CMercuryControl( final JFrame frame, final CControlFactory factory ){
        this(createWindowProvider(frame), factory);
    }
	/**
	 * Every other constructor ends here, so any setup shared by all of them belongs in this one.
	 */
	public CMercuryControl(final WindowProvider provider, final CControlFactory factory) {
		super(provider, factory);
	}
	
    /**
     * The observer returns early for focus-neutral components, so the secure base check never runs
     * for them. Every other component goes through super.check with the same checkParents value.
     */
    static class SecureFactory extends SecureDockControllerFactory{
        public MouseFocusObserver createMouseFocusObserver( DockController controller,
                ControllerSetupCollection setups ){
            return new SecureMouseFocusObserver( controller, setups ){
                @Override
                protected void check( Component component, boolean checkParents ){
                    if( MercuryFocusSupport.isFocusNeutral( component ) ){
                        return;
                    }
                    super.check( component, checkParents );
                }
            };
        }
    }
    
    /**
     * Non-secure counterpart of SecureFactory with the same filter; if the focus-neutral rule
     * changes, both classes must be kept in step.
     */
    static class Factory extends DefaultDockControllerFactory{
        public MouseFocusObserver createMouseFocusObserver( DockController controller,
                ControllerSetupCollection setups ){
            return new DefaultMouseFocusObserver( controller, setups ){
                @Override
                protected void check( Component component, boolean checkParents ){
                    if( MercuryFocusSupport.isFocusNeutral( component ) ){
                        return;
                    }
                    super.check( component, checkParents );
                }
            };
        }
    }
}
