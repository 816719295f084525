/*
 * Shows a modal dialog with two lines of text and an OK button. Pressing OK closes the dialog,
 * makes the main area's quiz board visible and shows its current question.
 */
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class UserModeDialog extends JDialog implements ActionListener {
	private JButton button;
	private BJTEquivalentSS bJTEquivalentSS;

	public UserModeDialog( BJTEquivalentSS bJTEquivalentSSValue, Frame frame, String title, String msg, String msg1 ) {
		// Passing true makes the dialog modal, so the frame takes no input until OK is pressed.
		super(frame,title,true);
		bJTEquivalentSS = bJTEquivalentSSValue;

		setLocation( 100, 200 );
		setSize( 200, 130 );
		setResizable( false );

		Container contentPane = getContentPane();
		contentPane.setLayout( new FlowLayout( FlowLayout.CENTER ) );
		JLabel lbl = new JLabel( msg );
		JLabel lbl1 = new JLabel( msg1 );
		contentPane.add( lbl );
		contentPane.add( lbl1 );

		button = new JButton( "OK" );
		button.addActionListener( this );
		contentPane.add( button );

		// The window's close control does nothing, leaving OK as the only way out.
		setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );
	}

	public void actionPerformed( ActionEvent e ) {
		if( e.getSource() == button ) {
			setVisible( false );
			dispose(); //закрываем диалоговое окно
			bJTEquivalentSS.bJTEquivalentSSMainArea.quizBoard.setVisible( true );
			bJTEquivalentSS.bJTEquivalentSSMainArea.quizBoard.showNextQuestion();
		}
	}

}
