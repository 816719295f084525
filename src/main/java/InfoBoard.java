/*
 * Transparent 75 by 70 panel at (310, 10) that draws four fixed lines of text about widths inside
 * a rounded frame.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.JPanel;

public class InfoBoard extends JPanel {

    public InfoBoard() {
	setOpaque(false);
	setLayout(null);
	setLocation(LOCATION);
	setSize(SIZE);
    }

    public void paintComponent(Graphics g) {
	super.paintComponent(g);
	Graphics2D g2 = (Graphics2D)g;
	g2.setColor(Color.black);
	g2.setFont(smallFont);
	g2.drawString("Ширина", 20, 15);
	g2.drawString("База: 300нм", 5, 30);
	g2.drawString("Эмиттер: 200нм", 5, 45);
	g2.drawString("Прибор: 500нм", 5, 60);
	// Width and height are reduced by one because a drawn rectangle of width w covers w + 1
	// pixels, so the frame's right and bottom edges stay inside the panel.
	g2.drawRoundRect(0, 0, SIZE.width-1, SIZE.height-1, 8, 8);
    }

    private static Point LOCATION = new Point(310, 10);
    private static Dimension SIZE = new Dimension(75, 70);
    private static Font smallFont = new Font("Times New Roman", Font.PLAIN, 10);
}
