package se.ericsson.eto.norarc.javaframe;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Parameter;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/* Stand-in for JavaFrame's MessageGUI (Ericsson's state-machine runtime,
 * which can't be had here): a window to choose a message and a mediator,
 * fill in the message's parameters and input it.
 */
public abstract class MessageGUI extends JFrame
{
	private JComboBox messageChooser = new JComboBox();
	private JComboBox mediatorChooser = new JComboBox();
	private Hashtable messages = new Hashtable();
	private Hashtable mediators = new Hashtable();
	private JPanel fieldPanel = new JPanel(new GridLayout(0, 2));
	private Vector fields = new Vector();
	private JTextArea log = new JTextArea(10, 40);

	public MessageGUI(String headerText)
	{
		super(headerText);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		JButton generateButton = new JButton("Generate");
		generateButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				generateButton_actionPerformed();
			}
		});
		messageChooser.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				showFields();
			}
		});
		JPanel choosers = new JPanel();
		choosers.add(new JLabel("Message"));
		choosers.add(messageChooser);
		choosers.add(new JLabel("Mediator"));
		choosers.add(mediatorChooser);
		choosers.add(generateButton);
		log.setEditable(false);
		getContentPane().add(choosers, BorderLayout.NORTH);
		getContentPane().add(fieldPanel, BorderLayout.CENTER);
		getContentPane().add(new JScrollPane(log), BorderLayout.SOUTH);
		pack();
	}

	public void defMessage(Class messageClass)
	{
		messages.put(messageClass.getSimpleName(), messageClass);
		messageChooser.addItem(messageClass.getSimpleName());
	}

	public void defMediator(String name, Mediator med)
	{
		mediators.put(name, med);
		mediatorChooser.addItem(name);
	}

	public String getSelectedMessage()
	{
		return (String) messageChooser.getSelectedItem();
	}

	public String getSelectedMediator()
	{
		return (String) mediatorChooser.getSelectedItem();
	}

	public void addLog(String text)
	{
		log.append(text);
	}

	// One text field for each parameter of the chosen message's constructor
	private void showFields()
	{
		fieldPanel.removeAll();
		fields.clear();
		Parameter[] params = ((Class) messages.get(getSelectedMessage())).getConstructors()[0].getParameters();
		for (int i = 0; i < params.length; i++)
		{
			JTextField field = new JTextField(20);
			fieldPanel.add(new JLabel(params[i].getName()));
			fieldPanel.add(field);
			fields.add(field);
		}
		pack();
	}

	public void generateButton_actionPerformed()
	{
		Vector params = new Vector();
		for (int i = 0; i < fields.size(); i++)
		{
			params.add(((JTextField) fields.get(i)).getText());
		}
		generateMessage(getSelectedMessage(), params, (Mediator) mediators.get(getSelectedMediator()));
	}

	public abstract void generateMessage(String msg, Vector params, Mediator med);
}
