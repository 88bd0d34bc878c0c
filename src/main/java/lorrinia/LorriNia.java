/*
 * Builds and runs the main Swing window of a file splitter and joiner, with a Joiner tab, a
 * Splitter tab and an About tab above one shared status label. File choosers fill the read-only
 * path fields and the fields they stand for, such as splitterInputFile, filesize and
 * joinerOutputFileName. The Split and Join buttons then hand those files, that tab's progress bar,
 * the status label and a delete flag to SplitterByParts, SplitterBySize, Joiner or JPfmJoiner. On
 * the Splitter tab the part count and the part size are kept in step: typing in either field
 * recomputes the other through setSplitSize or setNoOfParts. Both of those read the chosen input
 * file's length, so a file has to be chosen before the numbers mean anything. Every handler runs
 * on the Swing event thread, because main builds the window through invokeLater.
 */
package lorrinia;

import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * LorriNia - Starting window of the app.
 */
public class LorriNia extends javax.swing.JFrame {

    /**
     * The file picked on the Splitter tab and the base path its parts are written from. Both start
     * null. The output starts equal to the input. Choosing a directory replaces it with that
     * directory joined to the input's name, without the ".v1" suffix that the output text field
     * shows.
     */
    private File splitterInputFile = null, splitterOutputFile = null;
    /**
     * Part count used by the Splitter. It starts at 2 to match the initial text of
     * noofpartsTextField, and it is overwritten by setSplitSize (parsed from the count field) or
     * by setNoOfParts (computed from the size field).
     */
    private int noofparts = 2;
    /**
     * Both are byte counts. filesize is read once, when an input file is chosen, and is what Split
     * compares against in size mode. splitsize is written only by setNoOfParts, so it stays 0
     * until the size field is typed in or Split runs in size mode.
     */
    private long splitsize, filesize;
    /**
     * Set from the check box each time Split is pressed.
     */
    private boolean deleteFileAfterSplit = false;
    /**
     * The first part picked on the Joiner tab and the file handed to the joiner as its output. The
     * output starts equal to the first part itself. Changing the directory makes it that directory
     * plus the first part's full name.
     */
    private File joinerInputFile, joinerOutputFile;
    /**
     * Set from the check box each time Join is pressed.
     */
    private boolean deleteFilesAfterJoin = false;
    /**
     * Name of the joined file, built from the first part's name with its part suffix removed. It
     * is shown in the output field and reused when only the output directory changes.
     */
    private String joinerOutputFileName;

    /** Creates the main window */
    public LorriNia() {
        // Once this returns, every widget and listener exists and the frame has been sized by
        // pack, but the window is not yet visible; main shows it.
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // All components are created before any is configured, so the listeners and the
        // GroupLayout groups further down can refer to every field.
        buttonGroup1 = new javax.swing.ButtonGroup();
        topPanel = new javax.swing.JPanel();
        logo = new javax.swing.JLabel();
        titleLabel = new javax.swing.JLabel();
        version = new javax.swing.JLabel();
        topDescription = new javax.swing.JLabel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        joinerPanel = new javax.swing.JPanel();
        joinerSelectFilePanel = new javax.swing.JPanel();
        joinerInputFileTextField = new javax.swing.JTextField();
        joinerOutputFileTextField = new javax.swing.JTextField();
        joinerSelectFileButton = new javax.swing.JButton();
        joinerSelectOutputDirButton = new javax.swing.JButton();
        joinerProgressBar = new javax.swing.JProgressBar();
        joinerJoinButton = new javax.swing.JButton();
        joinerCancelButton = new javax.swing.JButton();
        joinerCheckBox = new javax.swing.JCheckBox();
        splitterPanel = new javax.swing.JPanel();
        splitterSelectFilePanel = new javax.swing.JPanel();
        splitterInputFileTextField = new javax.swing.JTextField();
        splitterOutputFileTextField = new javax.swing.JTextField();
        splitterSelectFileButton = new javax.swing.JButton();
        splitterSelectOutputDirButton = new javax.swing.JButton();
        splitterCheckBox = new javax.swing.JCheckBox();
        splitterProgressBar = new javax.swing.JProgressBar();
        splitterSplitButton = new javax.swing.JButton();
        splitterCancelButton = new javax.swing.JButton();
        partsRadioButton = new javax.swing.JRadioButton();
        sizeRadioButton = new javax.swing.JRadioButton();
        noofpartsTextField = new javax.swing.JTextField();
        splitSizeTextField = new javax.swing.JTextField();
        splitSizeComboBox = new javax.swing.JComboBox();
        aboutPanel = new javax.swing.JPanel();
        aboutLabel = new javax.swing.JLabel();
        aboutProductPanel = new javax.swing.JPanel();
        aboutLogo = new javax.swing.JLabel();
        aboutLorriNiaLabel = new javax.swing.JLabel();
        aboutVersionLabel = new javax.swing.JLabel();
        aboutLicenceLabel = new javax.swing.JLabel();
        aboutDescLabel = new javax.swing.JLabel();
        aboutProductSiteLabel = new javax.swing.JLabel();
        aboutAuthorPanel = new javax.swing.JPanel();
        aboutNameLabel = new javax.swing.JLabel();
        aboutEmailLabel = new javax.swing.JLabel();
        aboutTwitterLabel = new javax.swing.JLabel();
        aboutMyName = new javax.swing.JLabel();
        aboutMyEmail = new javax.swing.JLabel();
        aboutMyTwitter = new javax.swing.JLabel();
        statusPanel = new javax.swing.JPanel();
        status = new javax.swing.JLabel();

        // Closing the window ends the whole JVM, which is also what both Cancel buttons do.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("LorriNia");
        // These resources are looked up on the classpath and must be packaged under
        // lorrinia/resources.
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/lorrinia/resources/appicon.png")));

        topPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        // The same logo resource is loaded again for the About tab. new ImageIcon with the null
        // URL that getResource returns for a missing file throws a NullPointerException, so the
        // window cannot be built without it.
        logo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lorrinia/resources/smalllogo.png"))); // NOI18N
        logo.setToolTipText("Open Source File Splitter and Joiner");
        logo.setCursor(new Cursor(Cursor.HAND_CURSOR));

        titleLabel.setFont(new java.awt.Font("Harlow Solid Italic", java.awt.Font.BOLD, 36)); // NOI18N
        titleLabel.setForeground(new java.awt.Color(51, 51, 51));
        titleLabel.setText("LorriNia");
        titleLabel.setToolTipText("Open Source File Splitter and Joiner");
        titleLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));

        version.setFont(new java.awt.Font("Agency FB", java.awt.Font.BOLD | java.awt.Font.ITALIC, 24)); // NOI18N
        version.setForeground(new java.awt.Color(102, 102, 102));
        version.setText("v 1.23");
        version.setCursor(new Cursor(Cursor.HAND_CURSOR));

        topDescription.setFont(new java.awt.Font("Tahoma", java.awt.Font.ITALIC, 11)); // NOI18N
        topDescription.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        // The HTML text is drawn as a link, but this label has no mouse listener and keeps the
        // default cursor. Only the About tab's site label opens a browser.
        topDescription.setText("<html>#Open Source File Splitter and Joiner;<br><a href=http://lorrinia.sf.net>http://lorrinia.sf.net</a></html>");
        topDescription.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        javax.swing.GroupLayout topPanelLayout = new javax.swing.GroupLayout(topPanel);
        topPanel.setLayout(topPanelLayout);
        topPanelLayout.setHorizontalGroup(
            topPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(topPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(logo)
                .addGap(18, 18, 18)
                .addComponent(titleLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 148, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(version, javax.swing.GroupLayout.PREFERRED_SIZE, 67, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 234, Short.MAX_VALUE)
                .addComponent(topDescription, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        topPanelLayout.setVerticalGroup(
            topPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(topPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(topPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(topPanelLayout.createSequentialGroup()
                        .addComponent(topDescription, javax.swing.GroupLayout.DEFAULT_SIZE, 46, Short.MAX_VALUE)
                        .addGap(15, 15, 15))
                    .addComponent(logo, javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(titleLabel, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 61, Short.MAX_VALUE)
                    .addComponent(version))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Tabs sit on the left side. The HTML tab titles added below pad each title with line
        // breaks, so every tab is several text rows tall.
        jTabbedPane1.setTabPlacement(javax.swing.JTabbedPane.LEFT);
        jTabbedPane1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        joinerSelectFilePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Select File(s)"));

        // The path fields are read-only, so a path can only come from a chooser. A click on a
        // field opens the same chooser as the button next to it.
        joinerInputFileTextField.setEditable(false);
        joinerInputFileTextField.setToolTipText("Select the .v1 file or .001 file to join..");
        joinerInputFileTextField.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                joinerInputFileTextFieldMouseClicked(evt);
            }
        });

        joinerOutputFileTextField.setEditable(false);
        joinerOutputFileTextField.setToolTipText("Click to change the output directory if you want.");
        joinerOutputFileTextField.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                joinerOutputFileTextFieldMouseClicked(evt);
            }
        });

        joinerSelectFileButton.setText("Select first part");
        joinerSelectFileButton.setToolTipText("Select the .v1 file or .001 file to join..");
        joinerSelectFileButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                joinerSelectFileButtonActionPerformed(evt);
            }
        });

        joinerSelectOutputDirButton.setText("Select output dir");
        joinerSelectOutputDirButton.setToolTipText("Click to change the output directory if you want.");
        joinerSelectOutputDirButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                joinerSelectOutputDirButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout joinerSelectFilePanelLayout = new javax.swing.GroupLayout(joinerSelectFilePanel);
        joinerSelectFilePanel.setLayout(joinerSelectFilePanelLayout);
        joinerSelectFilePanelLayout.setHorizontalGroup(
            joinerSelectFilePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(joinerSelectFilePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(joinerSelectFilePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(joinerOutputFileTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 464, Short.MAX_VALUE)
                    .addComponent(joinerInputFileTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 464, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(joinerSelectFilePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(joinerSelectOutputDirButton, 0, 0, Short.MAX_VALUE)
                    .addComponent(joinerSelectFileButton, javax.swing.GroupLayout.DEFAULT_SIZE, 118, Short.MAX_VALUE))
                .addContainerGap())
        );
        joinerSelectFilePanelLayout.setVerticalGroup(
            joinerSelectFilePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(joinerSelectFilePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(joinerSelectFilePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(joinerInputFileTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(joinerSelectFileButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(joinerSelectFilePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(joinerOutputFileTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(joinerSelectOutputDirButton))
                .addContainerGap(35, Short.MAX_VALUE))
        );

        // With the string painted, the bar shows its value as text. The bar itself is handed to
        // the joiner, which updates it.
        joinerProgressBar.setStringPainted(true);

        joinerJoinButton.setText("Join");
        joinerJoinButton.setToolTipText("Click to start joining process.");
        joinerJoinButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                joinerJoinButtonActionPerformed(evt);
            }
        });

        joinerCancelButton.setText("Cancel");
        joinerCancelButton.setToolTipText("Click to stop all processes and exit.");
        joinerCancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                joinerCancelButtonActionPerformed(evt);
            }
        });

        // Read only when Join is pressed, into deleteFilesAfterJoin.
        joinerCheckBox.setText("Delete parts while joining");
        joinerCheckBox.setToolTipText("Deleted permanently. Cannot be recovered.");

        javax.swing.GroupLayout joinerPanelLayout = new javax.swing.GroupLayout(joinerPanel);
        joinerPanel.setLayout(joinerPanelLayout);
        joinerPanelLayout.setHorizontalGroup(
            joinerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(joinerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(joinerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(joinerCheckBox)
                    .addComponent(joinerProgressBar, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 636, Short.MAX_VALUE)
                    .addComponent(joinerSelectFilePanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, joinerPanelLayout.createSequentialGroup()
                        .addComponent(joinerJoinButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(joinerCancelButton)))
                .addContainerGap())
        );

        // Gives the Join and Cancel buttons the same width.
        joinerPanelLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {joinerCancelButton, joinerJoinButton});

        joinerPanelLayout.setVerticalGroup(
            joinerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(joinerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(joinerSelectFilePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(joinerProgressBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(joinerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(joinerJoinButton)
                    .addComponent(joinerCancelButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 49, Short.MAX_VALUE)
                .addComponent(joinerCheckBox)
                .addContainerGap())
        );

        // The break tags in the title are what make the tab tall. The trailing non-breaking space
        // keeps the last line from collapsing.
        jTabbedPane1.addTab("<html><br /><br />Joiner<br /><br />&nbsp;</html>", joinerPanel);

        splitterSelectFilePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Select File(s)"));

        splitterInputFileTextField.setEditable(false);
        splitterInputFileTextField.setToolTipText("Select the input file to split.");
        splitterInputFileTextField.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                splitterInputFileTextFieldMouseClicked(evt);
            }
        });

        splitterOutputFileTextField.setEditable(false);
        splitterOutputFileTextField.setToolTipText("Click to change the output directory if you want.");
        splitterOutputFileTextField.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                splitterOutputFileTextFieldMouseClicked(evt);
            }
        });

        splitterSelectFileButton.setText("Select file");
        splitterSelectFileButton.setToolTipText("Select the input file to split.");
        splitterSelectFileButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                splitterSelectFileButtonActionPerformed(evt);
            }
        });

        splitterSelectOutputDirButton.setText("Select output dir");
        splitterSelectOutputDirButton.setToolTipText("Click to change the output directory if you want.");
        splitterSelectOutputDirButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                splitterSelectOutputDirButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout splitterSelectFilePanelLayout = new javax.swing.GroupLayout(splitterSelectFilePanel);
        splitterSelectFilePanel.setLayout(splitterSelectFilePanelLayout);
        splitterSelectFilePanelLayout.setHorizontalGroup(
            splitterSelectFilePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(splitterSelectFilePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(splitterSelectFilePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(splitterOutputFileTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 464, Short.MAX_VALUE)
                    .addComponent(splitterInputFileTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 464, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(splitterSelectFilePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(splitterSelectOutputDirButton, 0, 0, Short.MAX_VALUE)
                    .addComponent(splitterSelectFileButton, javax.swing.GroupLayout.DEFAULT_SIZE, 118, Short.MAX_VALUE))
                .addContainerGap())
        );
        splitterSelectFilePanelLayout.setVerticalGroup(
            splitterSelectFilePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(splitterSelectFilePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(splitterSelectFilePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(splitterInputFileTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(splitterSelectFileButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(splitterSelectFilePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(splitterOutputFileTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(splitterSelectOutputDirButton))
                .addContainerGap(37, Short.MAX_VALUE))
        );

        // Read into deleteFileAfterSplit only when Split is pressed. The boolean is passed by
        // value, so ticking the box afterwards does not change a split that has already been
        // handed off.
        splitterCheckBox.setText("Delete original file after splitting is done");
        splitterCheckBox.setToolTipText("Deleted permanently. Cannot be recovered.");

        splitterProgressBar.setStringPainted(true);

        splitterSplitButton.setText("Split");
        splitterSplitButton.setToolTipText("Click to start the splitting process.");
        splitterSplitButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                splitterSplitButtonActionPerformed(evt);
            }
        });

        splitterCancelButton.setText("Cancel");
        splitterCancelButton.setToolTipText("Click to stop all processes and exit.");
        splitterCancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                splitterCancelButtonActionPerformed(evt);
            }
        });

        // The group makes the two radio buttons exclusive. Parts mode is the starting mode, which
        // matches the enabled count field and the disabled size controls set below.
        buttonGroup1.add(partsRadioButton);
        partsRadioButton.setSelected(true);
        partsRadioButton.setText("Select no. of parts:");
        partsRadioButton.setToolTipText("Split the file into certain no of parts.");
        partsRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                partsRadioButtonActionPerformed(evt);
            }
        });

        buttonGroup1.add(sizeRadioButton);
        sizeRadioButton.setText("Split each file of size:");
        sizeRadioButton.setToolTipText("Split the file into parts of certain size.");
        sizeRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sizeRadioButtonActionPerformed(evt);
            }
        });

        // Starts at "2", the same value noofparts starts with, so the field and the field's
        // variable agree before any key is typed.
        noofpartsTextField.setText("2");
        noofpartsTextField.setToolTipText("Split the file into certain no of parts.");
        noofpartsTextField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                noofpartsTextFieldKeyTyped(evt);
            }
        });

        // Starts as "0" and disabled until size mode is picked. A disabled text field cannot take
        // focus and so gets no key events, which means its key listener runs only in size mode.
        splitSizeTextField.setText("0");
        splitSizeTextField.setToolTipText("Split the file into parts of certain size.");
        splitSizeTextField.setEnabled(false);
        splitSizeTextField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                splitSizeTextFieldKeyTyped(evt);
            }
        });

        // The three item strings are compared literally in setSplitSize and setNoOfParts. Any
        // selection other than "MB" or "KB" is treated as bytes, so renaming or reordering items
        // changes the unit math.
        splitSizeComboBox.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "MB", "KB", "bytes" }));
        splitSizeComboBox.setToolTipText("Careful! If you are not sure, select split by parts instead.");
        splitSizeComboBox.setEnabled(false);
        // Changing the unit recomputes nothing. The listener only warns when no input file has
        // been chosen.
        splitSizeComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                splitSizeComboBoxActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout splitterPanelLayout = new javax.swing.GroupLayout(splitterPanel);
        splitterPanel.setLayout(splitterPanelLayout);
        splitterPanelLayout.setHorizontalGroup(
            splitterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(splitterPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(splitterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(splitterPanelLayout.createSequentialGroup()
                        .addComponent(partsRadioButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(noofpartsTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(sizeRadioButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(splitSizeTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 56, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(splitSizeComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
                    .addGroup(splitterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(splitterPanelLayout.createSequentialGroup()
                            .addComponent(splitterSelectFilePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addContainerGap())
                        .addComponent(splitterCheckBox)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, splitterPanelLayout.createSequentialGroup()
                            .addComponent(splitterSplitButton)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(splitterCancelButton)
                            .addContainerGap())
                        .addGroup(splitterPanelLayout.createSequentialGroup()
                            .addComponent(splitterProgressBar, javax.swing.GroupLayout.DEFAULT_SIZE, 636, Short.MAX_VALUE)
                            .addContainerGap()))))
        );

        // Gives the Split and Cancel buttons the same width.
        splitterPanelLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {splitterCancelButton, splitterSplitButton});

        splitterPanelLayout.setVerticalGroup(
            splitterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(splitterPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(splitterSelectFilePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(splitterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(partsRadioButton)
                    .addComponent(sizeRadioButton)
                    .addComponent(splitSizeTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(noofpartsTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(splitSizeComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(21, 21, 21)
                .addComponent(splitterProgressBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(splitterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(splitterSplitButton)
                    .addComponent(splitterCancelButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 18, Short.MAX_VALUE)
                .addComponent(splitterCheckBox)
                .addContainerGap())
        );

        jTabbedPane1.addTab("<html><br /><br />Splitter<br /><br />&nbsp;</html>", splitterPanel);

        aboutLabel.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 18)); // NOI18N
        aboutLabel.setText("About");

        aboutProductPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Product"));

        aboutLogo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lorrinia/resources/smalllogo.png"))); // NOI18N
        aboutLogo.setToolTipText("Open Source File Splitter and Joiner");

        aboutLorriNiaLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14)); // NOI18N
        aboutLorriNiaLabel.setText("LorriNia");
        aboutLorriNiaLabel.setToolTipText("Open Source File Splitter and Joiner");

        aboutVersionLabel.setText("v1.23");

        aboutLicenceLabel.setText("License: Public Domain");
        aboutLicenceLabel.setToolTipText("Public Domain means anybody can do damn anything to the code as if they are the owner.");

        aboutDescLabel.setText("You can download the latest version, report bugs and submit feature requests at the following website ^_^");

        // Clicks go to aboutProductSiteLabelMouseClicked, which opens a fixed address in the
        // system browser.
        aboutProductSiteLabel.setText("<html><a href=http://lorrinia.sf.net>http://lorrinia.sf.net</a></html>");
        aboutProductSiteLabel.setToolTipText("Click here to visit this site for updates..");
        aboutProductSiteLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        aboutProductSiteLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                aboutProductSiteLabelMouseClicked(evt);
            }
        });

        javax.swing.GroupLayout aboutProductPanelLayout = new javax.swing.GroupLayout(aboutProductPanel);
        aboutProductPanel.setLayout(aboutProductPanelLayout);
        aboutProductPanelLayout.setHorizontalGroup(
            aboutProductPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(aboutProductPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(aboutProductPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(aboutProductPanelLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(aboutProductSiteLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(aboutProductPanelLayout.createSequentialGroup()
                        .addComponent(aboutLogo)
                        .addGap(18, 18, 18)
                        .addGroup(aboutProductPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(aboutProductPanelLayout.createSequentialGroup()
                                .addComponent(aboutLorriNiaLabel)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(aboutVersionLabel))
                            .addGroup(aboutProductPanelLayout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addComponent(aboutLicenceLabel))))
                    .addComponent(aboutDescLabel))
                .addContainerGap(82, Short.MAX_VALUE))
        );
        aboutProductPanelLayout.setVerticalGroup(
            aboutProductPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(aboutProductPanelLayout.createSequentialGroup()
                .addGroup(aboutProductPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(aboutLogo)
                    .addGroup(aboutProductPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(aboutProductPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(aboutLorriNiaLabel)
                            .addComponent(aboutVersionLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(aboutLicenceLabel)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(aboutDescLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(aboutProductSiteLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(14, Short.MAX_VALUE))
        );

        aboutAuthorPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Author"));

        aboutNameLabel.setText("Name:");

        aboutEmailLabel.setText("Email:");

        aboutTwitterLabel.setText("Follow:");

        aboutMyName.setText("Alex Example");

        aboutMyEmail.setText("author@mail.example");
        aboutMyEmail.setToolTipText("If you have complaints, mail me.");

        aboutMyTwitter.setText("<html><a href=\"http://twitter.com/exampleauthor\">@exampleauthor</a></html>");
        aboutMyTwitter.setToolTipText("Click here to visit my Twitter Profile...");
        aboutMyTwitter.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Clicks go to aboutMyTwitterMouseClicked, which opens a fixed profile address in the
        // system browser.
        aboutMyTwitter.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                aboutMyTwitterMouseClicked(evt);
            }
        });

        javax.swing.GroupLayout aboutAuthorPanelLayout = new javax.swing.GroupLayout(aboutAuthorPanel);
        aboutAuthorPanel.setLayout(aboutAuthorPanelLayout);
        aboutAuthorPanelLayout.setHorizontalGroup(
            aboutAuthorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(aboutAuthorPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(aboutAuthorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(aboutTwitterLabel, javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(aboutEmailLabel, javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(aboutNameLabel, javax.swing.GroupLayout.Alignment.TRAILING))
                .addGap(18, 18, 18)
                .addGroup(aboutAuthorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(aboutMyName)
                    .addComponent(aboutMyEmail)
                    .addComponent(aboutMyTwitter, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(400, Short.MAX_VALUE))
        );
        aboutAuthorPanelLayout.setVerticalGroup(
            aboutAuthorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(aboutAuthorPanelLayout.createSequentialGroup()
                .addGroup(aboutAuthorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(aboutNameLabel)
                    .addComponent(aboutMyName))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(aboutAuthorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(aboutEmailLabel)
                    .addComponent(aboutMyEmail))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(aboutAuthorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(aboutTwitterLabel)
                    .addComponent(aboutMyTwitter, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        javax.swing.GroupLayout aboutPanelLayout = new javax.swing.GroupLayout(aboutPanel);
        aboutPanel.setLayout(aboutPanelLayout);
        aboutPanelLayout.setHorizontalGroup(
            aboutPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(aboutPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(aboutPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(aboutLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 56, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(aboutPanelLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addGroup(aboutPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(aboutAuthorPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(aboutProductPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addContainerGap())
        );
        aboutPanelLayout.setVerticalGroup(
            aboutPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(aboutPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(aboutLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(aboutProductPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(aboutAuthorPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jTabbedPane1.addTab("<html><br /><br />About<br /><br />&nbsp;</html>", aboutPanel);

        statusPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        // This one status label is shared by both tabs and is also passed to the joiners and
        // splitters, so any of them may replace this text.
        status.setText("Select Splitter tab for Split operation or Joiner tab for Join operation..");
        status.setToolTipText("Status Bar");

        javax.swing.GroupLayout statusPanelLayout = new javax.swing.GroupLayout(statusPanel);
        statusPanel.setLayout(statusPanelLayout);
        statusPanelLayout.setHorizontalGroup(
            statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(status, javax.swing.GroupLayout.DEFAULT_SIZE, 727, Short.MAX_VALUE)
        );
        statusPanelLayout.setVerticalGroup(
            statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(status, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 14, Short.MAX_VALUE)
        );

        // The top banner, the tabbed pane and the status bar are stacked vertically, and each
        // stretches across the full width of the frame.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(topPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 711, Short.MAX_VALUE)
                .addContainerGap())
            .addComponent(statusPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(topPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jTabbedPane1)
                .addGap(18, 18, 18)
                .addComponent(statusPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        // pack sizes the frame from the preferred sizes that the layouts above produce.
        pack();
    }

    /**
     * Passes null as the event. That works because the button handler never reads its event
     * argument.
     */
    private void joinerInputFileTextFieldMouseClicked(MouseEvent evt) {
        joinerSelectFileButtonActionPerformed(null);
    }

    private void joinerOutputFileTextFieldMouseClicked(MouseEvent evt) {
        joinerSelectOutputDirButtonActionPerformed(null);
    }

    private void joinerSelectFileButtonActionPerformed(ActionEvent evt) {
        // Only names ending in ".v1" or ".001" are listed, and the all-files choice is switched
        // off, so the routing done at Join expects one of these two suffixes.
        JFileChooser f = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("LorriNia Files (.v1, .001)", "v1", "001");
        f.setFileFilter(filter);
        f.setAcceptAllFileFilterUsed(false);
        // A cancelled dialog or a null selection is treated as nothing chosen, and the method
        // returns with the earlier state unchanged.
        if (f.showOpenDialog(this) != JFileChooser.APPROVE_OPTION || f.getSelectedFile() == null) {
            return;
        }
        // Choosing a new first part resets the output to the part itself, which discards any
        // output directory chosen earlier.
        joinerOutputFile = joinerInputFile = f.getSelectedFile();

        // Concatenating with "" turns the File into its path string. The same idiom is used for
        // every path field below.
        joinerInputFileTextField.setText(joinerInputFile + "");

        // Strips the part suffix to name the joined file: "a.zip.v1" loses 3 characters and
        // "a.zip.001" loses 4, and both give "a.zip". The test runs on the full path string in
        // lower case, as the chooser's filter does, so only the ending matters.
        if ((joinerInputFile + "").toLowerCase().endsWith(".v1")) {
            joinerOutputFileName = joinerInputFile.getName().substring(0, joinerInputFile.getName().length() - 3);
        } else {
            joinerOutputFileName = joinerInputFile.getName().substring(0, joinerInputFile.getName().length() - 4);
        }
        // The displayed output is the part's own directory plus the stripped name, so /d/a.zip.001
        // shows /d/a.zip. The progress bar is reset to 0 for the new run.
        joinerOutputFileTextField.setText(joinerInputFile.getParent() + File.separator + joinerOutputFileName);
        joinerProgressBar.setValue(0);
        status.setText("Joiner: First part selected..");
    }

    private void joinerSelectOutputDirButtonActionPerformed(ActionEvent evt) {
        // The output name is derived from the first part, so a directory cannot be applied before
        // a first part is chosen.
        if (joinerInputFile == null) {
            JOptionPane.showMessageDialog(this, "Select Input file first!", "Oops", JOptionPane.WARNING_MESSAGE);
            status.setText("Joiner: Please select input file first!");
            return;
        }
        // With DIRECTORIES_ONLY the selected file is the directory itself. A cancel leaves both
        // the field and joinerOutputFile as they were.
        JFileChooser f = new JFileChooser();
        f.setApproveButtonText("Select location");
        f.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (f.showOpenDialog(this) == JFileChooser.APPROVE_OPTION && f.getSelectedFile() != null) {
            // The field shows the directory plus the stripped name, while joinerOutputFile gets
            // the directory plus the first part's full name. The joiner receives joinerOutputFile,
            // and the existence check at Join reads this field.
            joinerOutputFileTextField.setText(f.getSelectedFile() + File.separator + joinerOutputFileName);
            joinerOutputFile = new File(f.getSelectedFile() + File.separator + joinerInputFile.getName());
            status.setText("Joiner: Output directory to place the joined file has been changed..");
        }
    }
    
    private void joinerJoinButtonActionPerformed(ActionEvent evt) {
        // The check uses the path shown in the output field, not joinerOutputFile. It refuses to
        // start while a file already exists at that shown path.
        if (new File(joinerOutputFileTextField.getText()).exists()) {
            JOptionPane.showMessageDialog(this, "Output file already exists!", "Oops", JOptionPane.ERROR_MESSAGE);
            status.setText("Joiner: Output file already exists! Try changing the output dir instead..");
            return;
        }
        // Read fresh on each press, so the box's state at the moment of pressing is what this join
        // receives.
        deleteFilesAfterJoin = joinerCheckBox.isSelected();
        if (deleteFilesAfterJoin) {
            status.setText("Joiner: Note- Parts will be deleted one by one while joining..");
        }
        // The part is routed by its suffix: ".v1" goes to Joiner and anything else (the chooser
        // offers only ".001") goes to JPfmJoiner. Case is ignored, as in the chooser's filter.
        if ((joinerInputFile + "").toLowerCase().endsWith(".v1")) {
            // Both joiner constructors take the same five arguments: first part, output file,
            // progress bar, status label and delete flag. No reference to the new object is kept
            // here.
            new Joiner(joinerInputFile, joinerOutputFile, joinerProgressBar, status, deleteFilesAfterJoin);
        } else {
            new JPfmJoiner(joinerInputFile, joinerOutputFile, joinerProgressBar, status, deleteFilesAfterJoin);
        }
    }

    private void joinerCancelButtonActionPerformed(ActionEvent evt) {
        // Exits the JVM with status 0 at once, without checking whether a join or split is still
        // in progress.
        System.exit(0);
    }

    private void splitterInputFileTextFieldMouseClicked(MouseEvent evt) {
        // Forwards with a null event, in the same way as the Joiner tab's field clicks.
        splitterSelectFileButtonActionPerformed(null);
    }

    private void splitterOutputFileTextFieldMouseClicked(MouseEvent evt) {
        splitterSelectOutputDirButtonActionPerformed(null);
    }

    private void splitterSelectFileButtonActionPerformed(ActionEvent evt) {
        // No filter is set, so any file can be chosen for splitting.
        JFileChooser f = new JFileChooser();
        if (f.showOpenDialog(this) != JFileChooser.APPROVE_OPTION || f.getSelectedFile() == null) {
            return;
        }
        // The output base starts as the input path, so parts are placed next to the input until a
        // directory is picked.
        splitterOutputFile = splitterInputFile = f.getSelectedFile();
        splitterInputFileTextField.setText(splitterInputFile + "");
        // The field shows the input path plus ".v1", so /d/a.zip shows /d/a.zip.v1, while
        // splitterOutputFile itself stays /d/a.zip.
        splitterOutputFileTextField.setText(splitterInputFile + ".v1");
        splitterProgressBar.setValue(0);
        // filesize is captured here. The size-mode check at Split uses this cached value, while
        // setSplitSize and setNoOfParts read the file's length again each time they run.
        filesize = splitterInputFile.length();
        // The byte count is passed to Joiner.getSize, and the text it returns is what the status
        // line shows.
        status.setText("Splitter: Input File size is " + Joiner.getSize(filesize));
        // Fills the size fields from the current part count, so both fields agree as soon as a
        // file is chosen. With the starting count of 2, a 5,000-byte file shows 2 KB.
        setSplitSize();
    }

    private void splitterSelectOutputDirButtonActionPerformed(ActionEvent evt) {
        if (splitterInputFile == null) {
            JOptionPane.showMessageDialog(this, "Select Input file first!", "Oops", JOptionPane.WARNING_MESSAGE);
            status.setText("Splitter: Please select input file first..");
            return;
        }
        // The chooser opens at the current output base.
        JFileChooser f = new JFileChooser(splitterOutputFile);
        f.setApproveButtonText("Select location");
        f.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (f.showOpenDialog(this) == JFileChooser.APPROVE_OPTION && f.getSelectedFile() != null) {
            // The field shows the directory, the input's name and ".v1". splitterOutputFile keeps
            // only the directory plus the input's name, which is what the splitters receive.
            splitterOutputFileTextField.setText(f.getSelectedFile() + File.separator + splitterInputFile.getName() + ".v1");
            splitterOutputFile = new File(f.getSelectedFile() + File.separator + splitterInputFile.getName());
            status.setText("Splitter: Output dir to place the splitter parts has been changed..");
        }
    }

    private void splitterSplitButtonActionPerformed(ActionEvent evt) {
        // Read before the mode is checked, so the note appears even when the validation below then
        // refuses the split.
        deleteFileAfterSplit = splitterCheckBox.isSelected();
        if (deleteFileAfterSplit) {
            status.setText("Splitter: Note- The original file will be deleted after being splitted..");
        }
        // Any exception here is caught and shown in the status line. This covers a non-numeric or
        // oversized count, no input file chosen, a zero size, and anything the splitter
        // constructors throw.
        try {
            // Parts mode. setSplitSize re-parses the count field, where an empty field keeps the
            // last count, and refreshes the size fields. A count of 0 fails in setSplitSize's
            // division before the check and ends in the catch; a count of 1 reaches the dialog.
            if (partsRadioButton.isSelected()) {
                setSplitSize();
                if (noofparts < 2) {
                    JOptionPane.showMessageDialog(this, "No of parts should be greater than or equal to 2!", "Oops", JOptionPane.WARNING_MESSAGE);
                    return;
                }
                // SplitterByParts receives noofparts, not the truncated size shown in the size
                // field.
                new SplitterByParts(splitterInputFile, splitterOutputFile, noofparts,
                        splitterProgressBar, status, deleteFileAfterSplit);
            } else {
                // Size mode. setNoOfParts turns the size text and unit into a byte count in
                // splitsize and writes the resulting count into the parts field. An empty size
                // field returns early and leaves splitsize at its previous value.
                setNoOfParts();
                // Equality is accepted. With filesize 5,000 and a 5,000-byte size, setNoOfParts
                // gives 1 part and the split still starts. The comparison uses the filesize cached
                // when the file was chosen.
                if (splitsize <= filesize) {
                    new SplitterBySize(splitterInputFile, splitterOutputFile, splitsize,
                            splitterProgressBar, status, deleteFileAfterSplit);
                } else {
                    JOptionPane.showMessageDialog(this, "Splitsize should be lesser than the actual filesize! *sigh*",
                            "Oops", JOptionPane.WARNING_MESSAGE);
                }
            }
        } catch (Exception ex) {
            // Apart from this status text, the exception is neither logged nor shown, and no
            // dialog appears.
            status.setText("Splitter: Error- Select an input file and give a valid no of parts or size..");
            return;
        }
    }

    private void splitterCancelButtonActionPerformed(ActionEvent e) {
        System.exit(0);
    }

    private void partsRadioButtonActionPerformed(ActionEvent evt) {
        // Only the count field is enabled, so in this mode typing can only trigger setSplitSize.
        noofpartsTextField.setEnabled(true);
        splitSizeTextField.setEnabled(false);
        splitSizeComboBox.setEnabled(false);
        status.setText("Splitter: You selected to split the file to certain no of parts..");
    }

    private void sizeRadioButtonActionPerformed(ActionEvent evt) {
        // Only the size field and its unit box are enabled, so in this mode typing can only
        // trigger setNoOfParts.
        noofpartsTextField.setEnabled(false);
        splitSizeTextField.setEnabled(true);
        splitSizeComboBox.setEnabled(true);
        status.setText("Splitter: You selected to split each part of certain size..");
    }

    private void splitSizeComboBoxActionPerformed(ActionEvent evt) {
        // The warning appears on any unit change made while no input file is chosen. A newly
        // chosen unit takes effect only on the next key typed in the size field or on Split.
        if (splitterInputFile == null) {
            JOptionPane.showMessageDialog(this, "Select Input File first!", "Oops", JOptionPane.WARNING_MESSAGE);
        }
    }

    private void splitSizeTextFieldKeyTyped(KeyEvent evt) {
        // Validation runs first and may consume the key, and then the count is recomputed from the
        // size field. A key listener runs before the field inserts the character, so getText()
        // still holds the text as it was before this key: typing "0" after "1" recomputes with 1.
        textFieldValidator(evt);
        setNoOfParts();
    }

    private void noofpartsTextFieldKeyTyped(KeyEvent evt) {
        // Same order for the count field: validate the key, then parse the count and refill the
        // size fields from the text as it was before this key.
        textFieldValidator(evt);
        setSplitSize();
    }

    private void aboutProductSiteLabelMouseClicked(MouseEvent evt) {
        // Without desktop support the click does nothing. Failures to parse the address or to
        // launch the browser are only logged at SEVERE.
        if (!Desktop.isDesktopSupported()) {
            return;
        }
        try {
            Desktop.getDesktop().browse(new URI("http://sourceforge.net/projects/lorrinia"));
        } catch (URISyntaxException ex) {
            Logger.getLogger(LorriNia.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(LorriNia.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void aboutMyTwitterMouseClicked(MouseEvent evt) {
        // Same pattern as the site label: do nothing without desktop support, and only log
        // failures.
        if (!Desktop.isDesktopSupported()) {
            return;
        }
        try {
            Desktop.getDesktop().browse(new URI("http://twitter.com/exampleauthor"));
        } catch (URISyntaxException ex) {
            Logger.getLogger(LorriNia.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(LorriNia.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        try {
            // If the platform look and feel cannot be set, the exception is ignored and Swing's
            // default look is used.
            javax.swing.UIManager.setLookAndFeel(javax.swing.UIManager.getSystemLookAndFeelClassName());
        } catch (Exception ex) {
        }

        // The window is built and shown on the event dispatch thread, which is where every
        // listener above later runs.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                new LorriNia().setVisible(true);
            }
        });
    }

    // Variables declaration
    private javax.swing.JPanel aboutAuthorPanel;
    private javax.swing.JLabel aboutDescLabel;
    private javax.swing.JLabel aboutEmailLabel;
    private javax.swing.JLabel aboutLorriNiaLabel;
    private javax.swing.JLabel aboutLabel;
    private javax.swing.JLabel aboutLicenceLabel;
    private javax.swing.JLabel aboutLogo;
    private javax.swing.JLabel aboutMyEmail;
    private javax.swing.JLabel aboutMyName;
    private javax.swing.JLabel aboutMyTwitter;
    private javax.swing.JLabel aboutNameLabel;
    private javax.swing.JPanel aboutPanel;
    private javax.swing.JPanel aboutProductPanel;
    private javax.swing.JLabel aboutProductSiteLabel;
    private javax.swing.JLabel aboutTwitterLabel;
    private javax.swing.JLabel aboutVersionLabel;
    /**
     * Holds the parts and size radio buttons so that only one mode is selected.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JButton joinerCancelButton;
    private javax.swing.JCheckBox joinerCheckBox;
    private javax.swing.JTextField joinerInputFileTextField;
    private javax.swing.JButton joinerJoinButton;
    private javax.swing.JTextField joinerOutputFileTextField;
    private javax.swing.JPanel joinerPanel;
    /**
     * Passed to the joiner on each Join so it can report progress.
     */
    private javax.swing.JProgressBar joinerProgressBar;
    private javax.swing.JButton joinerSelectFileButton;
    private javax.swing.JPanel joinerSelectFilePanel;
    private javax.swing.JButton joinerSelectOutputDirButton;
    private javax.swing.JLabel logo;
    private javax.swing.JTextField noofpartsTextField;
    private javax.swing.JRadioButton partsRadioButton;
    private javax.swing.JRadioButton sizeRadioButton;
    private javax.swing.JComboBox splitSizeComboBox;
    private javax.swing.JTextField splitSizeTextField;
    private javax.swing.JButton splitterCancelButton;
    private javax.swing.JCheckBox splitterCheckBox;
    private javax.swing.JTextField splitterInputFileTextField;
    private javax.swing.JTextField splitterOutputFileTextField;
    private javax.swing.JPanel splitterPanel;
    /**
     * Passed to the splitter on each Split so it can report progress.
     */
    private javax.swing.JProgressBar splitterProgressBar;
    private javax.swing.JButton splitterSelectFileButton;
    private javax.swing.JPanel splitterSelectFilePanel;
    private javax.swing.JButton splitterSelectOutputDirButton;
    private javax.swing.JButton splitterSplitButton;
    /**
     * Shared status line, written by both tabs and by whatever joiner or splitter it is handed to.
     */
    private javax.swing.JLabel status;
    private javax.swing.JPanel statusPanel;
    private javax.swing.JLabel titleLabel;
    private javax.swing.JLabel topDescription;
    private javax.swing.JPanel topPanel;
    private javax.swing.JLabel version;
    // End of variables declaration
    private void textFieldValidator(KeyEvent evt) {
        // Accepts digits plus the backspace and delete characters, which equal the VK_BACK_SPACE
        // and VK_DELETE constants. Any other typed character beeps and is consumed, so the field
        // never receives it.
        char c = evt.getKeyChar();
        if (!Character.isDigit(c) && c != KeyEvent.VK_BACK_SPACE && c != KeyEvent.VK_DELETE) {
            getToolkit().beep();
            evt.consume();
        }
        // With no input file chosen, every key is refused after a warning, digits included,
        // because the recomputation that follows reads that file's length.
        if (splitterInputFile == null) {
            JOptionPane.showMessageDialog(this, "Select Input File first!", "Oops", JOptionPane.WARNING_MESSAGE);
            evt.consume();
        }
    }

    private void setSplitSize() {
        // An empty field leaves noofparts at its last value, so clearing the field and pressing
        // Split reuses the previous count.
        if (!noofpartsTextField.getText().equals("")) {
            noofparts = Integer.parseInt(noofpartsTextField.getText());
        }
        /*
         * Formula: parts = filesize/partsize ; thus filesize = parts*partsize
         */
        long partsize = splitterInputFile.length() / noofparts;
        // Picks the largest 1024-based unit that the part size reaches and shows the truncated
        // whole number. A 10,485,760-byte file in 3 parts gives 3,495,253 bytes, which is at least
        // 1,048,576, so the unit is "MB" and the text is "3". A 5,000-byte file in 2 parts gives
        // 2,500, shown as "2" with "KB". Only the text and the unit change here; splitsize is left
        // alone.
        if (partsize >= 1024 * 1024) {
            splitSizeComboBox.setSelectedItem("MB");
            splitSizeTextField.setText((partsize / (1024 * 1024)) + "");
        } else if (partsize >= 1024) {
            splitSizeComboBox.setSelectedItem("KB");
            splitSizeTextField.setText((partsize / 1024) + "");
        } else {
            splitSizeComboBox.setSelectedItem("bytes");
            splitSizeTextField.setText(partsize + "");
        }
    }

    private void setNoOfParts() {
        // An empty size field leaves splitsize, noofparts and the count field unchanged.
        if (splitSizeTextField.getText().equals("")) {
            return;
        }
        // The parsed int is multiplied as a long, so 3000 MB gives 3,145,728,000 bytes without int
        // overflow. Text larger than Integer.MAX_VALUE makes parseInt throw NumberFormatException.
        if (splitSizeComboBox.getSelectedItem().equals("MB")) {
            splitsize = Integer.parseInt(splitSizeTextField.getText()) * 1024L * 1024L;
        } else if (splitSizeComboBox.getSelectedItem().equals("KB")) {
            splitsize = Integer.parseInt(splitSizeTextField.getText()) * 1024L;
        } else {
            // Any other unit, which means "bytes", uses the number as it is.
            splitsize = Integer.parseInt(splitSizeTextField.getText());
        }
        // Ceiling division, where a remainder adds one part. A 10,000-byte file with 3 KB (3,072
        // bytes) gives 3 remainder 784, so 4 parts, while 2,500 bytes divides evenly into 4. With
        // the truncated "3 MB" from the 10,485,760-byte example, this gives 4 parts rather than 3.
        // A splitsize of 0 makes the % throw ArithmeticException, and the long result is cast to
        // int.
        noofparts = (int) (splitterInputFile.length() % splitsize == 0 ? splitterInputFile.length() / splitsize : (splitterInputFile.length() / splitsize) + 1);
        // Writes the count back so that the parts field follows the size field.
        noofpartsTextField.setText(noofparts + "");
    }
}
