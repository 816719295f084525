import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Circuit piece that moves from initPosition to endPosition while turning from initAngle to
 * endAngle in 120 steps, then blinks; hovering it highlights its brother.
 */
public abstract class Unit extends JPanel implements ActionListener {
	protected BJTEquivalentSS bJTEquivalentSS;
	protected Image backgroundImage;
	private static Dimension SIZE = new Dimension( 40, 40 );
	protected int offsetX; //смещение изображения в фигурке
	protected int offsetY;
	protected boolean isOpaque = false;
	public boolean isMoving = true;
	private int initAngle; //исходный угол поворота
	private int endAngle; //окончательный угол вращения
	private double angle; //текущий угол
	private double deltaAngle; //смена угла на одном шаге
	private double deltaX; //смена координаты x
	private double deltaY; //смена координаты y
	private int mousePointX;
	private int mousePointY;
	public double currentPositionX; //текущие координаты
	public double currentPositionY; //текущие координаты
	public Point initPosition; //исходные координаты
	public Point endPosition; //конечные координаты
	private String name;
	public static final int TOTAL_STEPS = 120; //общее количество шагов в движении от A до B!!

	public Timer blinkTimer = new Timer( 450, this );
	protected Unit brother; //ближайший сосед

	private static Color BLINK_COLOR = Color.orange;
	private static Color MOUSE_OVER_COLOR = Color.magenta;
	//полное непрозрачность для графического объекта
	protected static AlphaComposite AC0 = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
	//частичная прозрачность для графического объекта
	protected static AlphaComposite AC = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3f);
	
	public boolean drawBackgroundOnMouseOver = false;//Должен ли быть установлен фон?
	public boolean drawBackgroundOnBlink = false; 
	public boolean drawBrotherBackgroundOnMouseOver = false;

	//конструктор
	public Unit( BJTEquivalentSS bJTEquivalentSSValue, 
			int	initAngleValue, int endAngleValue,
			Point initPositionValue, Point endPositionValue, String nameValue ) {
		bJTEquivalentSS = bJTEquivalentSSValue;
		name = nameValue;
		setSize( SIZE );
		setBackground( BLINK_COLOR );
		// Must come before the offsets, which read backgroundImage; subclasses set it here using
		// bJTEquivalentSS, so that field must be assigned first.
		setImageParams();
		// Centres the image in the 40x40 frame; a 30-pixel-wide image gives offsetX 5.
		offsetX = ( SIZE.width - backgroundImage.getWidth(this) ) / 2;
		offsetY = ( SIZE.height - backgroundImage.getHeight(this) ) / 2;
		setInitAndEndAngle( initAngleValue, endAngleValue );
		setInitAndEndPosition( initPositionValue, endPositionValue );
		// Needs both the angles and the positions set first.
		parameterCalculation();
		angle = initAngle;
		// must be transparent
		setOpaque( isOpaque );
		// mouse cursor
		setCursor( new Cursor( Cursor.HAND_CURSOR ) );

		addMouseListener(
		    new MouseAdapter() {
			    public void mouseClicked( MouseEvent e ) {
				    if( bJTEquivalentSS.menuBar.buttonQuiz.isSelected() )
					    bJTEquivalentSS.bJTEquivalentSSMainArea.quizBoard.checkAnswer( Unit.this );
			    }

			    public void mouseEntered( MouseEvent e ) {
			    	// setBrother must have been called before the mouse can enter.
			    	brother.setVisible( true );
			    	brother.drawBrotherBackgroundOnMouseOver = true;
			    	brother.repaint();
				    if( bJTEquivalentSS.menuBar.buttonUser.isSelected() ){
					    drawBackgroundOnMouseOver = true; // Нарисовать фон
					    repaint();
				    }
			    }

			    public void mouseExited( MouseEvent e ) {
			    	brother.setVisible( false );
			    	brother.drawBrotherBackgroundOnMouseOver = false;
				    if( bJTEquivalentSS.menuBar.buttonUser.isSelected() ){
					    drawBackgroundOnMouseOver = false; //Не рисовать фон
				    	repaint();
				    }
			    }
		    } );

		setVisible( false );
		// actionPerformed ignores the ticks while the part is moving
		blinkTimer.start();
	}
	
	//задать изображение
	public abstract void setImageParams();

	//сбросить смещение изображения
	public void resetOffset() {
		offsetX = 0;
		offsetY = 0;
	}

	//вычислить приращения угла и координат на один шаг
	public void parameterCalculation() {
		// Turning 0 to 90 degrees gives 0.75 per step, so TOTAL_STEPS nextStep calls reach the end
		// angle; the double divisor keeps the fraction.
		deltaAngle = ( endAngle - initAngle ) / ( double )TOTAL_STEPS;
		deltaX = ( endPosition.x - initPosition.x ) / ( double )TOTAL_STEPS;
		deltaY = ( endPosition.y - initPosition.y ) / ( double )TOTAL_STEPS;
	}

	public void nextStep() {
		angle += deltaAngle;
		currentPositionX += deltaX;
		currentPositionY += deltaY;
		// The cast truncates; the double fields keep the fractional progress between steps.
		setLocation( ( int )currentPositionX, ( int )currentPositionY );
		repaint();
	}

	//задать исходный и конечный угол поворота
	public void setInitAndEndAngle( int initAngleValue, int endAngleValue ) {
		initAngle = initAngleValue;
		endAngle = endAngleValue;
	}

	//задать исходное и конечное положение
	public void setInitAndEndPosition( Point initPositionValue, Point endPositionValue ) {
		initPosition = initPositionValue;
		endPosition = endPositionValue;
		currentPositionX = initPositionValue.x;
		currentPositionY = initPositionValue.y;
		setLocation( initPositionValue );
	}

	/**
	 * Snaps to the exact end location and angle, which summed steps can miss by rounding; clearing
	 * isMoving lets the blink timer toggle.
	 */
	public void endParams() {
		setLocation( endPosition );
		angle = endAngle;
		isMoving = false;
		repaint();
	}

	public void setBrother( Unit brotherValue ) {
		brother = brotherValue;
	}

	/**
	 * Blinks only once stopped; each 450 ms tick flips the flag, so one on/off cycle is 900 ms.
	 */
	public void actionPerformed( ActionEvent e ) { //таймер моргания
		if( !isMoving ) {
			drawBackgroundOnBlink = !drawBackgroundOnBlink;
			repaint(); // call paintComponent
		}
	}

	public void restoreBackground() {
		drawBackgroundOnBlink = false;
		repaint();
	}

	//сбросить параметры
	public void resetParam() {
		angle = initAngle;
		currentPositionX = initPosition.x;
		currentPositionY = initPosition.y;
		setLocation( initPosition );
		setOpaque( false );
		setVisible( false );
		isMoving = true;
		drawBackgroundOnMouseOver = false;
		drawBackgroundOnBlink = false;
		drawBrotherBackgroundOnMouseOver = false;
	}

	/**
	 * Jumps straight to the finished state, visible and stopped.
	 */
	public void setToEndParam() {
		angle = endAngle;
		currentPositionX = endPosition.x;
		currentPositionY = endPosition.y;
		setLocation( endPosition );
		setOpaque( false );
		setVisible( true );
		isMoving = false;
		drawBackgroundOnMouseOver = false;
		drawBackgroundOnBlink = false;
		drawBrotherBackgroundOnMouseOver = false;		
	}

	//получить имя
	public String getName() {
		return name;
	}

	//нарисовать компонент
	public void paintComponent( Graphics g ) {
		super.paintComponent( g );
		Graphics2D g2 = ( Graphics2D )g;

		// Rotates about the frame centre, 20,20, so fills and image turn together.
		g2.rotate( Math.toRadians( angle ), SIZE.width / 2, SIZE.height / 2 );

		if( drawBackgroundOnMouseOver ) {
			g2.setComposite( AC );
			g2.setColor( MOUSE_OVER_COLOR );
			g2.fillRoundRect( 4, 4, SIZE.width - 8, SIZE.height - 8, 15, 15 ); //Фактическая закраска при появлении указателя мыши, частичная прозрачность
			// Restores full opacity so later drawing and the image are not faded.
			g2.setComposite( AC0 );
		}

		if( drawBackgroundOnBlink ) {
			g2.setComposite( AC );
			g2.setColor( BLINK_COLOR );
			g2.fill3DRect( 3, 3, SIZE.width - 6, SIZE.height - 6, true ); //Закрашивание трехмерного фона при моргании
			g2.setComposite( AC0 );
		}
		
		// Set by the hovered neighbour; shown only after that neighbour has stopped moving.
		if( !brother.isMoving && drawBrotherBackgroundOnMouseOver ) {			
			g2.setColor( BLINK_COLOR );
			g2.fill3DRect( 3, 3, SIZE.width - 6, SIZE.height - 6, true ); //Закрашивание трехмерного фона при наведении мыши на соседа
		}

		g2.drawImage( backgroundImage, offsetX, offsetY, this );
	}
}
