/*
 * Draws a background image on a transparent panel, fully opaque normally and at 0.8 alpha while
 * the mouse is over it. The mouse listener swaps the composite in ac and walks affiliateUnits: on
 * enter it sets drawBackgroundOnBlink on each unit's brother, and on exit it calls
 * restoreBackground, repainting each brother and then this panel.
 */
import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JPanel;

public class AlphaCanvas extends JPanel {

    public AlphaCanvas(BJTEquivalentSS bJTEquivalentSS, Image bI, String name) {
	backgroundImage = bI;
	// If the image has not finished loading, getWidth and getHeight return -1, so the panel takes
	// a real size only when the image is already loaded.
	setSize(backgroundImage.getWidth(this), backgroundImage.getHeight(this));
	init(bJTEquivalentSS, name);
    }

    public AlphaCanvas(BJTEquivalentSS bJTEquivalentSS, String name) {
	init(bJTEquivalentSS, name);
    }

    private void init(BJTEquivalentSS bJTEquivalentSS, String name) {
	this.bJTEquivalentSS = bJTEquivalentSS;
	this.name = name;
	setLayout(null);
	setOpaque(false);
	// ac1 draws at full alpha and ac2 at 0.8; ac starts at ac1 and holds whichever the mouse
	// listener last chose.
	ac1 = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0F);
	ac2 = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.8F);
	ac = ac1;

	addMouseListener(
		new MouseAdapter() {
		    public void mouseEntered(MouseEvent e) {
			ac = ac2;
			// Every element is cast to Unit, so adding any other type to affiliateUnits throws
			// ClassCastException on the next hover.
			for (int i = 0; i < affiliateUnits.size(); i++) {
			    ((Unit)affiliateUnits.elementAt(i)).brother.drawBackgroundOnBlink = true;
			    ((Unit)affiliateUnits.elementAt(i)).brother.repaint();
			}
			repaint();
		    }
		    public void mouseExited(MouseEvent e) {
			ac = ac1;
			for (int i = 0; i < affiliateUnits.size(); i++) {
			    ((Unit)affiliateUnits.elementAt(i)).brother.restoreBackground();
			    ((Unit)affiliateUnits.elementAt(i)).brother.repaint();
			}
			repaint();
		    }
		}
	);
    }

    public String getName() {
	return name;
    }

    public void paintComponent(Graphics g) {
	super.paintComponent(g);
	Graphics2D g2 = (Graphics2D)g;
	if (drawImage) {
	    // The composite is applied only when drawImage is true; with drawImage false nothing
	    // beyond the default painting is drawn.
	    g2.setComposite(ac);
	    g2.drawImage(backgroundImage, 0, 0, this);
	}
    }

    protected BJTEquivalentSS bJTEquivalentSS;
    protected Image backgroundImage;
    protected boolean drawImage = true;
    protected String name;

    protected AlphaComposite ac;
    protected AlphaComposite ac1;
    protected AlphaComposite ac2;

    public Vector affiliateUnits = new Vector(6);


}
