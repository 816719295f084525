/*
 * Runs a quiz in a panel that starts hidden: it shows each question text from QuestionAndAnswer,
 * judges a clicked part by its name, counts right and wrong answers and finally shows the totals.
 * checkAnswer writes the verdict, then either advances currentQuestionNo or sets isOver, and
 * starts the timer. After the pause, actionPerformed calls showNextQuestion, which shows the next
 * question or the summary. reset clears the position, the end flag and the scores.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.Timer;
import javax.swing.border.TitledBorder;

public class QuizBoard extends JPanel implements ActionListener {
	private BJTEquivalentSSMainArea bJTEquivalentSSMainArea;
	private JTextArea quizArea;
	private QuestionAndAnswer questionAndAnswer;
	private TitledBorder titledBorder;
	private Font font;
	private Timer timer;
	private int timerCounter;
	private int currentQuestionNo;
	private boolean isOver;

	public QuizBoard( BJTEquivalentSSMainArea bJTEquivalentSSMainArea ) {
		this.bJTEquivalentSSMainArea = bJTEquivalentSSMainArea;
		// Fires every 1000 ms; actionPerformed needs two ticks before moving on, so each verdict
		// stays visible for about two seconds.
		timer = new Timer( 1000, this );
		timerCounter = 0;
		currentQuestionNo = 0;
		isOver = false;

		setLayout( new BorderLayout() );
		setLocation( INIT_LOCATION );
		setSize( INIT_SIZE );
		setOpaque( true );

		questionAndAnswer = new QuestionAndAnswer( this );

		quizArea = new JTextArea();
		quizArea.setEditable( false );
		quizArea.setBackground( Color.black );
		quizArea.setForeground( Color.white );
		add( quizArea, BorderLayout.CENTER );

		font = new Font( this.getFont().getFontName(), Font.BOLD, 12 );
		titledBorder = BorderFactory.createTitledBorder(
		    BorderFactory.createRaisedBevelBorder(),
		    "Вопрос 1",
		    TitledBorder.CENTER, TitledBorder.BELOW_TOP,
		    font, Color.blue );
		setBorder( titledBorder );

		setVisible( false );
		addMouseListener( new MouseAdapter() {
			public void mouseEntered( MouseEvent e ) {
			}

			public void mouseExited( MouseEvent e ) {
			}
		} );
	}

	// показать текущий вопрос или итоговый результат опроса
	public void showNextQuestion() {
		titledBorder.setTitleColor( Color.blue );
		if( isOver ) {
			titledBorder.setTitle( "Опрос окончен!!!" );
			repaint();

			quizArea.setText(
			    new StringBuffer().append( "\tВаш результат:\n\n\t" )
			    .append( "Верно: " ).append( Integer.toString( questionAndAnswer.scores[0] ) ).append( "\n\t" )
			    .append( "Неверно: " ).append( Integer.toString( questionAndAnswer.scores[1] ) ).append( "\n\n" )
			    .append( "Нажмите повтор или другие режимы..." )
			    .toString() );
			return;
		}
		titledBorder.setTitle( new StringBuffer().append( "Вопрос #" )
		                       .append( Integer.toString( currentQuestionNo + 1 ) )
		                       .toString() );
		repaint();

		// Each entry is cast to String, and currentQuestionNo must lie inside the list.
		quizArea.setText( ( String )questionAndAnswer.questions.elementAt( currentQuestionNo ) );
	}

	public void checkAnswer( JPanel quizUnit ) {
		// Clicks after the quiz ends are ignored until reset.
		if( isOver )
			return;
		titledBorder.setTitleColor( Color.red );

		// The clicked part's name is matched against the expected answer for the current question;
		// scores[0] counts correct answers and scores[1] wrong ones.
		if( quizUnit.getName() ==
		    questionAndAnswer.answers.elementAt( currentQuestionNo ) ) {
			titledBorder.setTitle( "Верно!" );
			repaint();

			quizArea.setText( "\n\tОтвет правильный.\n\n\t" );
			questionAndAnswer.scores[0]++;
		} else {
			titledBorder.setTitle( "Неверно..." );
			repaint();

			quizArea.setText( "\n\tОтвет неправильный.\n\t\t" );
			questionAndAnswer.scores[1]++;
		}
		// With five questions, answering index 4 marks the quiz over and rewinds to 0; the timer
		// still runs, so the summary appears after the pause.
		if( currentQuestionNo == questionAndAnswer.questions.size() - 1 ) {
			isOver = true;
			currentQuestionNo = 0;
			timer.start();
			return;
		}
		quizArea.append( "Следующий..." );
		currentQuestionNo++;
		timer.start();
	}

	public void reset() {
		isOver = false;
		currentQuestionNo = 0;
		questionAndAnswer.resetScores();
		showNextQuestion();
	}

	public void actionPerformed( ActionEvent e ) { //е - Timer
		// Goes from 0 to 1 on the first tick and from 1 to 0 on the second; only the second tick
		// stops the timer, so the counter is back at 0 for the next answer.
		timerCounter = ++timerCounter % 2;

		if( timerCounter == 0 ) {
			timer.stop();
			showNextQuestion();
		}
	}

	private static final Point INIT_LOCATION = new Point( 55, 40 );
	private static final Dimension INIT_SIZE = new Dimension( 255, 135 );
	private static final int STEP_Y = 10;
}
