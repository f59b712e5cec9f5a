package org.evrito.dock.theme.mercury.theme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import javax.swing.AbstractAction;
import javax.swing.AbstractListModel;
import javax.swing.Action;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListModel;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Undecorated dialog with a filter field above a list of items. It reports exactly one selected or
 * cancelled call for each showing, because popup is set to null before the listener is notified.
 */
public class MercuryChooserPopup<T> implements WindowFocusListener, MouseListener, MouseMotionListener, DocumentListener{
	/** Name of the action to execute when an item is selected */
	private static final String SELECT_ACTION = "MercuryChooserPopup.selected";
	
	/** Name of the action to execute when the popup gets closed */
	private static final String CANCEL_ACTION = "MercuryChooserPopup.cancelled";

	/** Name of the action to execute when focus should go to the list */
	private static final String FOCUS_LIST_ACTION = "MercuryChooserPopup.focusList";
	
	/** Number of milli seconds to wait between each move of the autoscrolling list */
	private static final int AUTOSCROLL_SPEED = 50;
	
	private final Component source;
	private final Listener<T> listener;
	private final List<Item<T>> items;
	
	private JDialog popup;
	private JList list;
	private JTextField filter;
	
	private Timer autoscroller;
	
	/**
	 * Creates a new popup
	 * @param source the location where the popup appears as long it fits on the screen
	 * @param listener some object to handle interactions with this popup
	 * @param items the items to show to the user
	 */
	public MercuryChooserPopup( Component source, Listener<T> listener, List<Item<T>> items ){
		this.source = source;
		this.listener = listener;
		// Copied, so later changes to the caller's list do not affect the items shown.
		this.items = new ArrayList<Item<T>>( items );
	}
	

	/**
	 * Gets the location on the screen where this popup can appear
	 * @param source the basic location
	 * @return the location
	 */
	protected Point getLocation( Component source ){
		if( source == null ){
			return null;
		}
		
		Point location = source.getLocationOnScreen();
		// One pixel below the bottom edge of source; for example, source at y=100 with height 20
		// gives y=121.
		return new Point( location.x, location.y + source.getHeight() + 1 );
	}
	
	/**
	 * Creates the list of items
	 * @return the new list
	 */
	protected JList createList(){
		JList list = new JList();
		list.setOpaque( true );
		list.setCellRenderer( new ItemRenderer() );
		return list;
	}
	
	/**
	 * Gets the list of items
	 * @return the list of items
	 */
	protected JList getList(){
		if( list == null ){
			list = createList();
			list.addMouseListener( this );
			list.addMouseMotionListener( this );
			
			list.getInputMap().put( getKeyStroke( KeyEvent.VK_ENTER ), SELECT_ACTION );
			list.getActionMap().put( SELECT_ACTION, createSelectAction() );
			
			list.getInputMap().put( getKeyStroke( KeyEvent.VK_ESCAPE ), CANCEL_ACTION );
			list.getActionMap().put( CANCEL_ACTION, createCancelAction() );
			
			// Typed characters go to the filter, so the user can keep typing while the list has
			// focus.
			list.addKeyListener( new KeyAdapter(){
				@Override
				public void keyTyped( KeyEvent ke ){
					getFilter().requestFocusInWindow();
					getFilter().dispatchEvent( ke );
				}
			});
		}
		return list;
	}
	
	/**
	 * Creates the text-field used by the user to specify a filter
	 * @return the new field
	 */
	protected JTextField createFilter(){
		JTextField field = new JTextField( 20 );
		field.setBorder( new TextSeparator() );
		field.setOpaque( false );
		return field;
	}
	
	/**
	 * Creates an {@link Action} to execute when the cancel event occurs, that is 
	 * usually when the escape-key is pressed. Triggers {@link #cancelled()} 
	 * when executed.
	 * @return the new action
	 */
	private Action createCancelAction(){
		return new AbstractAction( CANCEL_ACTION ){
			private static final long serialVersionUID = -3218121542008794932L;

			public void actionPerformed( ActionEvent e ){
				cancelled();
			}
		};
	}
	
	/**
	 * Creates an {@link Action} to execute when something gets selected. Triggers 
	 * {@link #selected()} when executed.
	 * @return the new action
	 */
	private Action createSelectAction(){
		return new AbstractAction( SELECT_ACTION ){
			private static final long serialVersionUID = -3218121542008794932L;

			public void actionPerformed( ActionEvent e ){
				selected();
			}
		};
	}
	
	/**
	 * Creates an {@link Action} to execute when the user wants to navigate through the list. 
	 * Sets the selection to the first item, if there is no selected item, or shifts the 
	 * selection by one if there is a selected item.
	 * @return the new action
	 */
	private Action createFocusListAction(){
		return new AbstractAction( FOCUS_LIST_ACTION ){
			private static final long serialVersionUID = -3218121542008794932L;

			public void actionPerformed( ActionEvent e ){
				getList().requestFocusInWindow();
				int index = getList().getSelectedIndex();
				if( index == -1 ){
					getList().setSelectedIndex( 0 );
				}
				else if( index+1 < getList().getModel().getSize() ){
					getList().setSelectedIndex( index+1 );
				}
			}
		};
	}
	
	/**
	 * Shortcut to create a {@link KeyStroke} 
	 * @param key the key to create the {@link KeyStroke} with
	 * @return the keystroke
	 */
	private KeyStroke getKeyStroke( int key ){
		return KeyStroke.getKeyStroke( key, 0 );
	}
	
	/**
	 * Gets the filter field
	 * @return the field
	 */
	protected JTextField getFilter(){
		if( filter == null ){
			filter = createFilter();
			filter.getDocument().addDocumentListener( this );
			
			filter.getInputMap().put( getKeyStroke( KeyEvent.VK_ENTER ), SELECT_ACTION );
			filter.getActionMap().put( SELECT_ACTION, createSelectAction() );
			
			filter.getInputMap().put( getKeyStroke( KeyEvent.VK_ESCAPE ), CANCEL_ACTION );
			filter.getActionMap().put( CANCEL_ACTION, createCancelAction() );
		
			filter.getInputMap().put( getKeyStroke( KeyEvent.VK_DOWN ), FOCUS_LIST_ACTION );
			filter.getActionMap().put( FOCUS_LIST_ACTION, createFocusListAction() );
		}
		return filter;
	}
	
	/**
	 * Returns the background color used for the content of this popup.
	 * @return the color
	 */
	protected Color getContentBackground(){
		Color color = UIManager.getColor( "ToolTip.background" );
		// Falls back when the tooltip background equals the selection color, since selected rows
		// would otherwise be invisible against the content.
		if( color.equals( UIManager.getColor( "List.selectionBackground" ) ) ){
			color = UIManager.getColor( "Menu.background" );
		}
		return color;
	}
	
	/**
	 * Creates the content of this popup
	 * @param items the items that should be shown
	 * @return the new content
	 */
	protected JPanel createContent( List<Item<T>> items ){
		JPanel content = new JPanel( new BorderLayout() );
		content.setOpaque( true );
		content.setBorder( new CompoundBorder( new LineBorder( Color.BLACK, 1 ), new EmptyBorder( 3,3,3,3 ) ) );
		Color background = getContentBackground();
		getList().setBackground( background );
		content.setBackground( background );
		
		content.add( getFilter(), BorderLayout.NORTH );
		getList().setModel( new ItemListModel<T>( items ) );
		JScrollPane pane = new JScrollPane( getList() );
		pane.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
		content.add( pane, BorderLayout.CENTER );
		
		return content;
	}
	
	/**
	 * Stops the autoscroller.
	 */
	private void stopAutoscroller(){
		if( autoscroller != null ){
			autoscroller.stop();
			autoscroller = null;
		}
	}
	
	/**
	 * Starts the autoscroller if there is no running autoscroller; if there 
	 * is an autoscroller the autoscroller is changed according to <code>adjust</code>.
	 * @param adjust how fast the scroller is to move, a positive value moves down, a 
	 * negative value moves the list up.
	 */
	private void startAutoscroller( int adjust ){
		// Only the sign of adjust gives the direction; its size sets the delay. For example,
		// adjust -2 moves up one row every 100 ms.
		final int delta = adjust > 0 ? +1 : -1;
		int delay = Math.abs( adjust ) * AUTOSCROLL_SPEED;
		
		if( autoscroller == null ){
			// The timer captures the list at this moment and relies on getList having already
			// created it.
			final JList scrollList = this.list;
			autoscroller = new Timer( delay, new ActionListener(){
				public void actionPerformed( ActionEvent e ){
					int index = scrollList.getSelectedIndex() + delta;
					// Stops by itself at either end of the list.
					if( index >= 0 && index < scrollList.getModel().getSize() ){
						scrollList.setSelectedIndex( index );
						scrollList.scrollRectToVisible( scrollList.getCellBounds( index, index ));
					}
					else{
						stopAutoscroller();
					}
				}
			});
			autoscroller.setRepeats( true );
			autoscroller.start();
		}
		else{
			// A running timer keeps its original direction; only its delay changes.
			autoscroller.setDelay( delay );	
		}
	}
	
	/**
	 * Calculates the speed to move up or down the list of items.
	 * @param location the y location of the mouse relative to the item
	 * @param size the size of the item
	 * @return some values between 1 and 3 describing the speed to move
	 */
	private int getAdjust( int location, int size ){
		// Returns 1 to 3, depending on how close location is to the edge of a cell. For example,
		// size 30 with location 30 gives 3-0=3 and location 1 gives 3-(29/10→2)=1; location is
		// clamped into 1..size.
		return 3 - (int)(( size - Math.max( 1, Math.min( size, location ))) / (size/3f));
	}
	
	/**
	 * Calculates how fast the list should autoscroll and in what direction. 
	 * @param index index of the view element the mouse is currently over
	 * @param mouseLocation the location of the mouse in the list view
	 * @return a value the defines the speed of scrolling, a positive number scrolls down, 
	 * a negative number scrolls up. The absolute value describes how fast the list 
	 * should be scrolled.
	 */
	private int calculateAutoscrollAdjust( int index, Point mouseLocation ){
		// locationToIndex gives -1 on an empty list.
		if( index == -1 ){
			return 0;
		}
		Rectangle bounds = getList().getCellBounds( index, index );
		Rectangle visible = getList().getVisibleRect();
		
		// The hovered cell is within one row height of the top of the visible area, so scroll up;
		// the distance from the top edge sets the speed.
		if( bounds.y - visible.y < bounds.height ){
			return -getAdjust( mouseLocation.y - visible.y, bounds.height );
		}
		// The same test at the bottom edge, which gives a positive, downward adjust.
		if( visible.y + visible.height - bounds.y - bounds.height < bounds.height ){
			return getAdjust( visible.y + visible.height - mouseLocation.y, bounds.height );
		}
		return 0;
	}
	
	/**
	 * Updates the filter of the active {@link ItemListModel}.
	 */
	private void updateFilter(){
		ListModel model = getList().getModel();
		if( model instanceof ItemListModel ){
			((ItemListModel<T>)model).setFilter( getFilter().getText() );
			// Keeps a selection after every edit so that Enter selects the first match; an empty
			// result leaves no selection, and Enter then cancels.
			if( model.getSize() > 0 ){
				getList().setSelectedIndex( 0 );
			}
		}
	}
	
	private void cancelled(){
		stopAutoscroller();
		// A second call after closing is a no-op, so windowLostFocus fired by hiding the dialog
		// does not report twice.
		if( popup != null ){
			popup.dispose();
			popup = null;
			listener.cancelled();
		}
	}
	
	@SuppressWarnings("unchecked")
	private void selected(){
		stopAutoscroller();
		if( popup != null ){
			popup.dispose();
			popup = null;
			
			Object selection = getList().getSelectedValue();
			// No selection, for example after filtering emptied the list, is reported as a cancel.
			if( !(selection instanceof Item<?>) ){
				listener.cancelled();
			}
			else{
				listener.selected( (T)((Item<?>)selection).getDetails() );
			}
		}
	}
	
	/**
	 * Sets the size of the popup in a way that suits for the current content and the 
	 * size of the screen.
	 * @param dialog the popup to resize, <code>source</code> is a location on the screen
	 * @param source the location used to determine the correct size of <code>dialog</code>
	 * @param maxVisibleRows number of rows that should be shown at most 
	 */
	protected void adjustToScreen( JDialog dialog, Component source, int maxVisibleRows ){
		// Uses the screen of the dialog's own graphics configuration, which is taken from source
		// when there is one.
		Rectangle screen = dialog.getGraphicsConfiguration().getBounds();
		
		getList().setVisibleRowCount( maxVisibleRows );
		popup.pack();
		
		// Shrinks one row at a time while the popup is taller than half the screen, but never
		// below 5 rows.
		while( popup.getHeight() > screen.height / 2 && maxVisibleRows > 5 ){
			getList().setVisibleRowCount( --maxVisibleRows );
			popup.pack();
		}
		
		if( source != null ){
			popup.setLocation( getLocation( source ) );
		}
		else{
			popup.setLocationRelativeTo( null );
		}
			
		Rectangle window = popup.getBounds();
		
		// Caps the width at a third of the screen, then pushes the window back inside the screen
		// bounds; the left and top checks come last, so they win when the window is larger than
		// the screen.
		if( !screen.contains( window ) || window.width > screen.width / 3 ){
			if( window.width > screen.width / 3 ){
				window.width = screen.width / 3;
			}
				
			if( window.x + window.width > screen.x + screen.width ){
				window.x = screen.x + screen.width - window.width;
			}
			if( window.y + window.height > screen.y + screen.height ){
				window.y = screen.y + screen.height - window.height;
			}
			if( window.x < screen.x ){
				window.x = screen.x;
			}
			if( window.y < screen.y ){
				window.y = screen.y;
			}
			popup.setBounds( window );
		}
	}
	
	/**
	 * Shows the dialog.
	 */
	public void showChooser(){
		// While the popup is open, a repeated call only raises the existing dialog.
		if( popup != null ){
			popup.toFront();
			return;
		}
		
		if( source == null ){
			popup = new JDialog();
		}
		else{
			// Created on the screen of source, so a popup on a second monitor sizes itself against
			// that monitor.
			popup = new JDialog( (Frame)null, (String)null, false, source.getGraphicsConfiguration() );
		}
		popup.setUndecorated( true );
		// Each showing starts unfiltered, like the fresh model that createContent installs.
		getFilter().setText( null );
		popup.setContentPane( createContent( items ) );
		popup.addWindowFocusListener( this );
		
		// The item count is the requested row count; adjustToScreen may reduce it.
		adjustToScreen( popup, source, getList().getModel().getSize() );
		popup.setVisible( true );
	}
	
	
	public void windowGainedFocus( WindowEvent e ){
		getFilter().requestFocusInWindow();
	}
	
	/**
	 * Clicking outside the popup closes it as a cancel.
	 */
	public void windowLostFocus( WindowEvent e ){
		cancelled();		
	}
	
	public void mouseClicked( MouseEvent e ){
		// ignore	
	}
	
	public void mousePressed( MouseEvent e ){
		stopAutoscroller();
	}
	
	public void mouseReleased( MouseEvent e ){
		// Releasing the mouse anywhere in the list picks the hovered row; hovering already
		// selected it in mouseMoved.
		selected();
	}
	
	public void mouseEntered( MouseEvent e ){
		// ignore
	}
	
	public void mouseExited( MouseEvent e ){
		if( autoscroller != null ){
			// Leaving the list drops to the fastest rate, so scrolling keeps going while the
			// pointer is outside.
			autoscroller.setDelay( AUTOSCROLL_SPEED );
		}
	}
	
	public void mouseDragged( MouseEvent e ){
		stopAutoscroller();
	}
	
	public void mouseMoved( MouseEvent e ){
		Point location = e.getPoint();
		int index = getList().locationToIndex( location );
		if( getList().getSelectedIndex() != index ){
			getList().setSelectedIndex( index );
		}
		int autoscroll = calculateAutoscrollAdjust( index, location );
		if( autoscroll == 0 ){
			stopAutoscroller();
		}
		else{
			startAutoscroller( autoscroll );
		}
	}
	
	public void changedUpdate( DocumentEvent e ){
		updateFilter();
	}
	
	public void insertUpdate( DocumentEvent e ){
		updateFilter();
	}
	
	public void removeUpdate( DocumentEvent e ){
		updateFilter();
	}
	
	public static class Item<T>{
		private final String name;
		private final Icon icon;
		private final boolean emphasized;
		private final T details;
		
		public Item( String name, Icon icon, boolean emphasized, T details ){
			// Null names become empty, so filtering and rendering never see null.
			this.name = name == null ? "" : name;
			this.icon = icon;
			this.emphasized = emphasized;
			this.details = details;
		}
		
		String getFilterName(){
			return name.toLowerCase();
		}
		
		public String getName(){
			return name;
		}
		
		public Icon getIcon(){
			return icon;
		}
		
		public boolean isEmphasized(){
			return emphasized;
		}
		
		public T getDetails(){
			return details;
		}
	}
	
	public static class ItemRenderer extends DefaultListCellRenderer {
		private static final long serialVersionUID = -3713167868686897300L;

		private static final Border BORDER = new EmptyBorder( 2, 4, 2, 4 );
		
		@Override
		public Component getListCellRendererComponent( JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus ){
			
			// Assumes every value comes from an ItemListModel; any other value fails the cast.
			Item<?> item = (Item<?>)value;
			
			super.getListCellRendererComponent( list, item.getName(), index, isSelected, cellHasFocus );
			setBorder( BORDER );
			
			if( item.isEmphasized() ){
				// The font is reset in both branches because the renderer component is reused
				// across rows.
				setFont( getFont().deriveFont( Font.BOLD ));
			}
			else{
				setFont( getFont().deriveFont( Font.PLAIN ));
			}
			
			setIcon( item.getIcon() );
			
			return this;
		}

	}
	
	public static class ItemListModel<T> extends AbstractListModel{
		private static final long serialVersionUID = -1980977565055747109L;
		
		private final List<Item<T>> sourceItems;
		private final List<Item<T>> filteredItems;
		
		public ItemListModel( List<Item<T>> items ){
			this.sourceItems = items;
			this.filteredItems = new ArrayList<Item<T>>( sourceItems );
		}
		
		/**
		 * Reports removal of the whole old range and then addition of the whole new range, instead
		 * of finer events, so views rebuild completely. Matching is a case-insensitive substring
		 * test, and a null or empty filter shows every item.
		 */
		public void setFilter( String filter ){
			int size = filteredItems.size();
			filteredItems.clear();
			if( size > 0 ){
				fireIntervalRemoved( this, 0, size-1 );
			}
			filteredItems.addAll( sourceItems );
			if( filter != null && filter.length() > 0 ){
				filter = filter.toLowerCase();
				for( ListIterator<Item<T>> iterator = filteredItems.listIterator(); iterator.hasNext(); ){
					Item<T> item = iterator.next();
					if( !item.getFilterName().contains( filter )){
						iterator.remove();
					}
				}	
			}
			if( getSize() > 0 ){
				fireIntervalAdded( this, 0, getSize()-1 );
			}
		}
		
		public int getSize(){
			return filteredItems.size();
		}
		
		public Object getElementAt( int index ){
			return filteredItems.get( index );
		}
	}
	
	public static interface Listener<T>{
		/**
		 * Indicates that <code>object</code> was selected
		 * @param object an object selected by the user
		 */
		public void selected( T object );
		
		/**
		 * Called when the user cancels this popup. 
		 */
		public void cancelled();
	}
	
	public static class ListenerAdapter<T> implements Listener<T>{
		public void selected( T object ){
			// does nothing
		}
		
		public void cancelled(){
			// does nothing
		}
	}

	/**
	 * Leaves 8 pixels at the bottom for a gray line with a white line under it, drawn 5 and 4
	 * pixels above the bottom edge.
	 */
	public static class TextSeparator implements Border{	
		public Insets getBorderInsets( Component c ){
			return new Insets( 2, 4, 8, 4 );
		}

		public boolean isBorderOpaque(){
			return false;
		}

		public void paintBorder( Component c, Graphics g, int x, int y, int width, int height ){
			Color color = g.getColor();
			g.setColor( Color.GRAY );
			g.drawLine( x, y+height-5, x+width-1, y+height-5 );
			g.setColor( Color.WHITE );
			g.drawLine( x, y+height-4, x+width-1, y+height-4 );
			g.setColor( color );
		}
	}
}
