/*
 * Builds an applet that shows a bipolar transistor's small-signal equivalent circuit. It loads its
 * GIF images, then creates capacitors, contacts, a current element and resistors, each as a twin
 * pair. It also creates semiconductor region and junction canvases, blue text labels and a circuit
 * diagram, and places them all in a main area below a menu bar. Each twin pair is cross-linked
 * through setBrother, and the region and junction canvases list the twins in their affiliateUnits.
 * The mode methods then call setToEndParam or resetParam on the primaries and always resetParam on
 * the twins. init must run before start, stop or any mode method, because those use fields that
 * only init assigns.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 * Every field below is public and is assigned only inside init, so until init has run the fields
 * are still null.
 */
public class BJTEquivalentSS extends JApplet
{
  /**
   * Owner frame for the instruction dialog; init creates it without showing it.
   */
  public Frame myFrame;
  public UserModeDialog userModeDialog;
  public CircuitDiagram circuitDiagram;
  public InfoBoard infoBoard;
  public MenuBar menuBar;
  public BJTEquivalentSSMainArea bJTEquivalentSSMainArea;

  /**
   * Primary resistors; each one is constructed with both an init and an end location, and the mode
   * methods send it to one state or the other.
   */
  public Resistor resistorRB,
                  resistorRC,
                  resistorRE,
                  resistorR0,
                  resistorRPI;
  /**
   * Twin resistors, built with the same arguments as their primaries apart from the name. Every
   * mode method resets them.
   */
  public Resistor resistorRBBrother,
                  resistorRCBrother,
                  resistorREBrother;
  /**
   * The Ro and R-pi twins use their own classes, ResistorOut and ResistorPI, instead of Resistor,
   * and have their own fixed locations.
   */
  public ResistorOut resistorR0Brother;
  public ResistorPI resistorRPIBrother;

  /**
   * Primary capacitors and their twins; each twin is listed in the affiliateUnits of the matching
   * junction canvas.
   */
  public Capacitor cDBE, cDBC, cDCS;
  public Capacitor cDBEBrother, cDBCBrother, cDCSBrother;

  /**
   * Contacts are never passed to any mode method, so after init their state changes only through
   * their own code.
   */
  public Contact contactB, contactE, contactC;
  public Contact contactBBrother, contactEBrother, contactCBrother;

  public Current currentCT;
  public Current currentCTBrother;

  public JunctionCanvas junctionRegionEB;
  public JunctionCanvas junctionRegionBC;
  public JunctionCanvas junctionRegionSS;

  /**
   * Tracks all fifteen images under the single ID 0, so one waitForAll call blocks until every one
   * of them has finished or failed.
   */
  private MediaTracker imageTracker;
  public Image backgroundImage,
               circuitDiagramImage,
               resistorImage,
               capacitorImage,
               contactImage,
               currentImage,
               circuitSimpleDiagramImage,
               circuitSimpleFinalDiagramImage,
               resistorPIImage,
               resistorOutImage,
               substrateImage,
               subcollectorImage,
               collectorImage,
               baseImage,
               emitterImage;

  /**
   * Canvases for the five semiconductor regions, each painted from one of the image fields above.
   */
  public AlphaCanvas regionE, regionB, regionC, regionSC, regionSS;

  /**
   * Must equal the length of both labelTexts and labelPositions, because the label loop in init
   * indexes all three with the same counter; each array currently holds 15 entries.
   */
  private static final int NUMBER_OF_LABELS = 15;
  /**
   * Entry i is shown at labelPositions[i], so the two arrays must keep the same order. For
   * example, entry 7, "C-pi", is placed at (65, 230).
   */
  private static final String[] labelTexts =
  {
    "Б", "Э", "К",
    "Б", "Э", "Э", "К",
    "C-pi", "C-mu", "Cзкп",
    "Rб", "R-pi",
    "Ro", "Rк", "Rэ"
  };

  /**
   * Upper-left corners of the labels in main-area coordinates; every label is then given a fixed
   * size of 50 by 20.
   */
  private static final Point[] labelPositions =
  {
    new Point(  132,   2),  new Point( 178,   2),  new Point(  255,    2),
    new Point(  30, 195),  new Point(  30, 305),  new Point(  328,  305),  new Point(  328,  195),
    new Point(  65, 230),  new Point(  160,  200),  new Point(  282,  210),
    new Point(  55, 200),  new Point( 138, 223),
    new Point( 209, 223),  new Point( 300, 195),   new Point( 162, 288)
  };

  /**
   * Filled in init, one JLabel per text, and added to the main area with constraint 5.
   */
  public JLabel[] labels = new JLabel[NUMBER_OF_LABELS];

  /**
   * Each INIT/END pair is passed together to one element's constructor, and the primary and its
   * twin receive the same pair.
   */
  private static final Point CDEB_INIT_LOCATION = new Point( 165,  41);
  private static final Point CDEB_END_LOCATION = new Point( 74,  209);

  private static final Point CDBC_INIT_LOCATION = new Point( 144,  61);
  private static final Point CDBC_END_LOCATION = new Point( 144,  175);

  private static final Point CDCS_INIT_LOCATION = new Point( 161,  132);
  private static final Point CDCS_END_LOCATION = new Point( 251,  192);

  /**
   * All three contacts share y = -6 as their init location, which places them slightly above the
   * top edge of the main area.
   */
  private static final Point CONTACT_B_INIT_LOCATION = new Point( 107,  -6);
  private static final Point CONTACT_B_END_LOCATION = new Point( 15,  245);
  private static final Point CONTACT_E_INIT_LOCATION = new Point( 153,  -6);
  private static final Point CONTACT_E_END_LOCATION = new Point( 169,  315);
  private static final Point CONTACT_C_INIT_LOCATION = new Point( 230,  -6);
  private static final Point CONTACT_C_END_LOCATION = new Point( 317,  245);


  private static final Point ICT_INIT_LOCATION = new Point( 195,  24);
  private static final Point ICT_END_LOCATION = new Point( 215,  245);

  /**
   * Junction canvases get a fixed location and size through setBounds; unlike the other elements,
   * they have no end location.
   */
  private static final Point JUNCTION_EB_LOCATION = new Point( 140, 51 );
  private static final Dimension JUNCTION_EB_SIZE = new Dimension( 62, 20 );

  private static final Point JUNCTION_BC_LOCATION = new Point( 126, 71 );
  private static final Dimension JUNCTION_BC_SIZE = new Dimension( 90, 30 );

  private static final Point JUNCTION_SS_LOCATION = new Point( 125,  138 );
  private static final Dimension JUNCTION_SS_SIZE = new Dimension( 120,  26 );

  private static final Point RESISTOR_RB_INIT_LOCATION = new Point( 105,  28);
  private static final Point RESISTOR_RB_END_LOCATION = new Point( 49,  175);

  private static final Point RESISTOR_RPI_INIT_LOCATION = new Point( 138,  45 );
  private static final Point RESISTOR_RPI_END_LOCATION = new Point( 112,  211 );

  private static final Point RESISTOR_R0_INIT_LOCATION = new Point( 153,  103 );
  private static final Point RESISTOR_R0_END_LOCATION = new Point( 183,  211 );


  /**
   * For the R-pi twin the init and end points are equal, (119, 30), so setToEndParam and
   * resetParam share one location.
   */
  private static final Point RESISTOR_RPI_BRO_INIT_LOCATION = new Point( 119,  30);
  private static final Point RESISTOR_RPI_BRO_END_LOCATION = new Point( 119,  30);

  /**
   * For the Ro twin the init and end points are likewise both (103, 30).
   */
  private static final Point RESISTOR_R0_BRO_INIT_LOCATION = new Point( 103,  30);
  private static final Point RESISTOR_R0_BRO_END_LOCATION = new Point( 103,  30);

  private static final Point RESISTOR_RC_INIT_LOCATION = new Point( 228,  28);
  private static final Point RESISTOR_RC_END_LOCATION = new Point( 283,  175);

  private static final Point RESISTOR_RE_INIT_LOCATION = new Point( 151,  28);
  private static final Point RESISTOR_RE_END_LOCATION = new Point( 136,  274);

//-----------------------------------------------------------------------------
// TITLE: Java HTML Life Cycle Methods
//-----------------------------------------------------------------------------
  /**
   * Initialize the applet.
   * Initialize all other applet functions
   */
  public void init()
  {
    // If the system look and feel cannot be set, the exception is ignored and Swing keeps its
    // default look and feel.
    try
    {
      UIManager.setLookAndFeel( UIManager.getSystemLookAndFeelClassName() );
    }
    catch (Exception e)
    {
    }

    // Fixes the applet at 390 by 390 pixels; the hard-coded label and element positions assume
    // this size.
    setSize( new Dimension( 390, 390 ) );

    //Extract images
    prepareImagesJarred();

      // The images have already been loaded by prepareImagesJarred. They must exist before the
      // AlphaCanvas regions are built below, because those regions receive the image fields
      // directly and would otherwise get null.
      menuBar = new MenuBar( this );
	  // The main area must exist before any element is created below, since every element is added
	  // to it right after construction.
	  bJTEquivalentSSMainArea = new BJTEquivalentSSMainArea(this);

      // The dialog is given this hidden Frame as its owner, together with the title "Инструкция"
      // and two lines of instruction text.
      myFrame = new Frame();
      userModeDialog = new UserModeDialog(
        this, myFrame, "Инструкция", "Выбирайте ответы на", "следующие вопросы...");



    // Created here, but added to the main area only after the labels, with constraint 3.
    circuitDiagram = new CircuitDiagram( this );
    //Создание новых конденсаторов

    cDBE = new Capacitor(this, 90, 90, CDEB_INIT_LOCATION,
													CDEB_END_LOCATION, "CdBE" );
    cDBE.setToolTipText( "Базово-эмиттерная C-PI" );
    // Every movable element is added to the main area with constraint 5; infoBoard and the
    // junctions use 4, and the regions and the diagram use 3.
    bJTEquivalentSSMainArea.add(cDBE, new Integer(5));

    cDBEBrother = new Capacitor(this, 90, 90, CDEB_INIT_LOCATION,
													CDEB_END_LOCATION, "cDBEBrother" );
    cDBEBrother.setToolTipText( "Базово-эмиттерная C-PI" );
    bJTEquivalentSSMainArea.add(cDBEBrother, new Integer(5));

    // The link is set in both directions, so each partner can reach the other; every pair below
    // repeats this pattern.
    cDBE.setBrother( cDBEBrother );
    cDBEBrother.setBrother( cDBE );

    // Unlike cDBE and cDCS, the C-mu pair passes 90, 0 as its first two numbers instead of 90, 90.
    cDBC = new Capacitor(this, 90, 0, CDBC_INIT_LOCATION,
													CDBC_END_LOCATION, "CdBC" );
    cDBC.setToolTipText( "Базово-коллекторная C-Mu" );
    bJTEquivalentSSMainArea.add(cDBC, new Integer(5));

    cDBCBrother = new Capacitor(
      this, 90, 0, CDBC_INIT_LOCATION,
			CDBC_END_LOCATION, "cDBCBrother" );
    cDBCBrother.setToolTipText( "Базово-коллекторная C-Mu" );
    bJTEquivalentSSMainArea.add(cDBCBrother, new Integer(5));
    cDBC.setBrother( cDBCBrother );
    cDBCBrother.setBrother( cDBC );

    // The collector-substrate capacitor pair; its twin is later listed in the affiliateUnits of
    // junctionRegionSS.
    cDCS = new Capacitor(this, 90, 90, CDCS_INIT_LOCATION,
													CDCS_END_LOCATION, "CdCS" );
    cDCS.setToolTipText( "Диффузионная ёмкость коллектор-подложка" );
    bJTEquivalentSSMainArea.add(cDCS, new Integer(5));

    cDCSBrother = new Capacitor(this, 90, 90, CDCS_INIT_LOCATION,
                                                    CDCS_END_LOCATION,
                                                    "cDCSBrother" );
    cDCSBrother.setToolTipText( "Диффузионная ёмкость коллектор-подложка" );
    bJTEquivalentSSMainArea.add(cDCSBrother, new Integer(5));
    cDCS.setBrother( cDCSBrother );
    cDCSBrother.setBrother( cDCS );


    //Создание новых контактов
    contactB = new Contact(this, 0, 270, CONTACT_B_INIT_LOCATION,
                                                CONTACT_B_END_LOCATION,
                                                "contactB" );
    // Contact pairs differ only in their second number (270, 180 or 90) and in their locations.
    contactB.setToolTipText( "Контакт базы" );
    bJTEquivalentSSMainArea.add(contactB, new Integer(5));
    contactBBrother = new Contact(this, 0, 270, CONTACT_B_INIT_LOCATION,
                                                CONTACT_B_END_LOCATION,
                                                "contactBBrother" );
    contactBBrother.setToolTipText( "Контакт базы" );
    bJTEquivalentSSMainArea.add(contactBBrother, new Integer(5));
    contactB.setBrother( contactBBrother );
    contactBBrother.setBrother( contactB );

    contactE = new Contact(this, 0, 180, CONTACT_E_INIT_LOCATION,
                                                CONTACT_E_END_LOCATION,
                                                "contactE" );
    contactE.setToolTipText( "Контакт эмиттера" );
    bJTEquivalentSSMainArea.add(contactE, new Integer(5));
    contactEBrother = new Contact(this, 0, 180, CONTACT_E_INIT_LOCATION,
                                                CONTACT_E_END_LOCATION,
                                                "contactEBrother" );
    contactEBrother.setToolTipText( "Контакт эмиттера" );
    bJTEquivalentSSMainArea.add(contactEBrother, new Integer(5));
    contactE.setBrother( contactEBrother );
    contactEBrother.setBrother( contactE );

    contactC = new Contact(this, 0, 90, CONTACT_C_INIT_LOCATION,
                                                CONTACT_C_END_LOCATION,
                                                "contactC" );
    contactC.setToolTipText( "Контакт коллектора" );
    bJTEquivalentSSMainArea.add( contactC , new Integer(5));
    contactCBrother = new Contact(this, 0, 90, CONTACT_C_INIT_LOCATION,
                                                CONTACT_C_END_LOCATION,
                                                "contactCBrother" );
    contactCBrother.setToolTipText( "Контакт коллектора" );
    bJTEquivalentSSMainArea.add( contactCBrother , new Integer(5));

    contactC.setBrother( contactCBrother );
    contactCBrother.setBrother( contactC );

    //Создание новых элементов переменной составляющей тока
    currentCT = new Current(this, 180, 90, ICT_INIT_LOCATION,
                                                ICT_END_LOCATION,
                                                "currentCT" );
    // The tooltip for the current element reads "Vбэ", the base-emitter voltage, rather than a
    // current name.
    currentCT.setToolTipText( "Vбэ" );
    bJTEquivalentSSMainArea.add(currentCT, new Integer(5));
    currentCTBrother = new Current(this, 180, 90, ICT_INIT_LOCATION,
                                                ICT_END_LOCATION,
                                                "currentCTBrother" );
    currentCTBrother.setToolTipText( "Vбэ" );
    bJTEquivalentSSMainArea.add(currentCTBrother, new Integer(5));

    // Cross-linked in both directions like the other pairs; setForUserMode, setForQuizMode and
    // setForSimpleMode send currentCT to its end state and reset its twin.
    currentCT.setBrother( currentCTBrother );
    currentCTBrother.setBrother( currentCT );

    //Создание новых резисторов
    resistorRB = new Resistor(this, 0, 90, RESISTOR_RB_INIT_LOCATION,
                                              RESISTOR_RB_END_LOCATION,
                                              "resistorRB" );
    // Tooltips match the label texts, so the same symbol appears on hover and as a fixed label.
    resistorRB.setToolTipText( "Rб" );
    bJTEquivalentSSMainArea.add(resistorRB, new Integer(5));
    resistorRBBrother = new Resistor(this, 0, 90, RESISTOR_RB_INIT_LOCATION,
                                              RESISTOR_RB_END_LOCATION,
                                              "resistorRBBrother" );
    resistorRBBrother.setToolTipText( "Rб" );
    bJTEquivalentSSMainArea.add(resistorRBBrother, new Integer(5));
    resistorRB.setBrother( resistorRBBrother );
    resistorRBBrother.setBrother( resistorRB );

    resistorRC = new Resistor(this, 0, 90, RESISTOR_RC_INIT_LOCATION,
                                              RESISTOR_RC_END_LOCATION,
                                              "resistorRC" );
    resistorRC.setToolTipText( "Rк" );
    bJTEquivalentSSMainArea.add(resistorRC, new Integer(5));
    resistorRCBrother = new Resistor(this, 0, 90, RESISTOR_RC_INIT_LOCATION,
                                              RESISTOR_RC_END_LOCATION,
                                              "resistorRCBrother" );
    resistorRCBrother.setToolTipText( "Rк" );
    bJTEquivalentSSMainArea.add(resistorRCBrother, new Integer(5));
    resistorRC.setBrother( resistorRCBrother );
    resistorRCBrother.setBrother( resistorRC );

    resistorRE = new Resistor(this, 0, 0, RESISTOR_RE_INIT_LOCATION,
                                              RESISTOR_RE_END_LOCATION,
                                              "resistorRE" );
    resistorRE.setToolTipText( "Rэ" );
    bJTEquivalentSSMainArea.add(resistorRE, new Integer(5));
    resistorREBrother = new Resistor(this, 0, 0, RESISTOR_RE_INIT_LOCATION,
                                              RESISTOR_RE_END_LOCATION,
                                              "resistorREBrother" );
    resistorREBrother.setToolTipText( "Rэ" );
    bJTEquivalentSSMainArea.add(resistorREBrother, new Integer(5));
    resistorRE.setBrother( resistorREBrother );
    resistorREBrother.setBrother( resistorRE );

    resistorR0 = new Resistor(this, 0, 0, RESISTOR_R0_INIT_LOCATION,
                                              RESISTOR_R0_END_LOCATION,
                                              "resistorR0" );
    resistorR0.setToolTipText( "Ro" );
    bJTEquivalentSSMainArea.add(resistorR0, new Integer(5));
    // The Ro twin is a ResistorOut rather than a Resistor, but it is linked through setBrother in
    // both directions just like the other pairs.
    resistorR0Brother = new ResistorOut( this, 0, 0, RESISTOR_R0_BRO_INIT_LOCATION,
                                              RESISTOR_R0_BRO_END_LOCATION,
                                              "resistorR0Brother" );
    resistorR0Brother.setToolTipText( "Ro" );
    bJTEquivalentSSMainArea.add(resistorR0Brother, new Integer(5));
    resistorR0.setBrother( resistorR0Brother );
    resistorR0Brother.setBrother( resistorR0 );

    resistorRPI = new Resistor(this, 0, 0, RESISTOR_RPI_INIT_LOCATION,
                                              RESISTOR_RPI_END_LOCATION,
                                              "resistorRPI" );
    resistorRPI.setToolTipText( "R-pi" );
    bJTEquivalentSSMainArea.add(resistorRPI, new Integer(5));
    // The R-pi twin is a ResistorPI, built at its fixed point (119, 30).
    resistorRPIBrother = new ResistorPI( this, 0, 0, RESISTOR_RPI_BRO_INIT_LOCATION,
                                              RESISTOR_RPI_BRO_END_LOCATION,
                                              "resistorRPIBrother" );
    resistorRPIBrother.setToolTipText( "R-pi" );
    bJTEquivalentSSMainArea.add(resistorRPIBrother, new Integer(5));
    resistorRPI.setBrother( resistorRPIBrother );
    resistorRPIBrother.setBrother( resistorRPI );

    //Создание новых полупроводниковых областей
    regionSS = new AlphaCanvas( this, substrateImage, "regionSS" );
    // The region canvases are not added here; they are added to the main area further down, at
    // explicit component indexes.
    regionSS.setToolTipText( "Область подложки" );
    // The substrate sits at x = 56. The subcollector and collector share x = 85, and base and
    // emitter follow at 114 and 138, all at y = 30.
    regionSS.setLocation( 56, 30 );
    regionSC = new AlphaCanvas( this, subcollectorImage, "regionSC" );
    regionSC.setToolTipText( "Подколлекторная область" );
    regionSC.setLocation( 85, 30 );
    regionC = new AlphaCanvas( this, collectorImage, "regionC" );
    regionC.setToolTipText( "Область коллектора" );
    // Only the collector, base and emitter regions list an affiliate unit, and each lists the twin
    // of its own resistor; the substrate and subcollector regions list none.
    regionC.affiliateUnits.add( resistorRCBrother );
    regionC.setLocation( 85, 30 );
    regionB = new AlphaCanvas( this, baseImage, "regionB" );
    regionB.setToolTipText( "Область базы" );
    regionB.affiliateUnits.add( resistorRBBrother );
    regionB.setLocation( 114, 30 );
    regionE = new AlphaCanvas( this, emitterImage, "regionE" );
    regionE.setToolTipText( "Область эмиттера" );
    regionE.affiliateUnits.add( resistorREBrother );
    regionE.setLocation( 138, 30 );

    // Each junction canvas lists the twin capacitor of its junction as an affiliate: E-B to
    // cDBEBrother, B-C to cDBCBrother and C-S to cDCSBrother.
    junctionRegionEB = new JunctionCanvas( this, "E-B Junction" );
    junctionRegionEB.setToolTipText( "Переход Э-Б" );
    junctionRegionEB.affiliateUnits.add( cDBEBrother );
    junctionRegionEB.setBounds( JUNCTION_EB_LOCATION.x,
                                JUNCTION_EB_LOCATION.y,
                                JUNCTION_EB_SIZE.width,
                                JUNCTION_EB_SIZE.height );

    junctionRegionBC = new JunctionCanvas( this, "B-C Junction" );
    junctionRegionBC.setToolTipText( "Переход Б-К" );
    junctionRegionBC.affiliateUnits.add( cDBCBrother );
    junctionRegionBC.setBounds( JUNCTION_BC_LOCATION.x,
                                JUNCTION_BC_LOCATION.y,
                                JUNCTION_BC_SIZE.width,
                                JUNCTION_BC_SIZE.height );

    junctionRegionSS = new JunctionCanvas( this, "C-S Junction" );
    junctionRegionSS.setToolTipText( "Переход К-П" );
    junctionRegionSS.affiliateUnits.add( cDCSBrother );
    junctionRegionSS.setBounds( JUNCTION_SS_LOCATION.x,
                                JUNCTION_SS_LOCATION.y,
                                JUNCTION_SS_SIZE.width,
                                JUNCTION_SS_SIZE.height );

    // The information board starts hidden. Only setForUserMode makes it visible; setForDemoMode
    // and setForQuizMode hide it again.
    infoBoard = new InfoBoard();
    bJTEquivalentSSMainArea.add( infoBoard , new Integer(4));
    infoBoard.setVisible( false );

    //Добавление junctionRegion

    bJTEquivalentSSMainArea.add(junctionRegionEB, new Integer(4));
    // The junctions share constraint 4 with infoBoard, which places them between the element
    // constraint 5 and the region constraint 3.
    bJTEquivalentSSMainArea.add(junctionRegionBC, new Integer(4));
    bJTEquivalentSSMainArea.add(junctionRegionSS, new Integer(4));

    //Добавление полупроводниковых зон
    bJTEquivalentSSMainArea.add(regionE, new Integer(3), 1);
    // Each region is inserted at an explicit index, 1 through 5, in the order E, B, C, SC, SS.
    // Each call needs that many components already in the container, which the earlier adds
    // provide.
    bJTEquivalentSSMainArea.add(regionB, new Integer(3), 2);
    bJTEquivalentSSMainArea.add(regionC, new Integer(3), 3);
    bJTEquivalentSSMainArea.add(regionSC, new Integer(3), 4);
    bJTEquivalentSSMainArea.add(regionSS, new Integer(3), 5);

    // Runs NUMBER_OF_LABELS times and reads labelTexts and labelPositions at the same index.
    for( int i = 0; i < NUMBER_OF_LABELS; ++i )
    {
      labels[i] = new JLabel( labelTexts[i] );
      bJTEquivalentSSMainArea.add(labels[i], new Integer(5));
      labels[i].setForeground( Color.blue );
      // An explicit location and size are set on every label, which places them at the absolute
      // coordinates from labelPositions.
      labels[i].setLocation( labelPositions[i] );
      labels[i].setSize( 50, 20 );
    }

    // The circuit diagram is added last of all the main-area children, with the same constraint as
    // the regions.
    bJTEquivalentSSMainArea.add(circuitDiagram, new Integer(3));

    // The menu bar takes the north edge of the content pane and the main area fills the centre.
    Container cpane = getContentPane();
    cpane.add(menuBar, BorderLayout.NORTH);
	cpane.add(bJTEquivalentSSMainArea, BorderLayout.CENTER);
  }
  /**
   * Get the chosen image if it is stored locally
   * @return Image the requested image
   */
  private Image getJarImages(String name)
  {
    // Get the image from the correct location
    Image image = null;
    byte[] imageBytes = null;
    // The resource path is prefixed with "/", so the name is looked up from the root of the
    // classpath rather than relative to this class.
    Class thisClass = this.getClass();
    Toolkit myToolkit = Toolkit.getDefaultToolkit();

    InputStream is =
        thisClass.getResourceAsStream("/"+name); // get the image
    try
    {
       // The buffer is sized from available(), and a single read call fills it before the stream
       // is closed.
       imageBytes = new byte[is.available()];
       is.read(imageBytes);
       is.close();
    }

    catch(IOException e)
    {
    }
    // Builds the image from the raw bytes. If an IOException occurred above, it is swallowed and
    // imageBytes may still be null at this point.
    image = myToolkit.createImage(imageBytes);


    return image;
  }
//----------------------------------------------------------------------------
  private Image extractImage( String fileName )
  {
    // Stays null if the lookup throws, so the caller receives null instead of an exception.
    Image image = null;
    Toolkit myToolkit = Toolkit.getDefaultToolkit();
    try
    {
      // getResource is given the file name without a leading slash, so it resolves relative to
      // this class's package; this class declares no package, so the lookup starts at the
      // classpath root.
      image = myToolkit.getImage( this.getClass().getResource( fileName ) );
    }
    catch (Exception e)
    {
      // The failure is only printed; loading continues with the remaining images.
      System.err.println( "Exception: " + e.getMessage() );
    }
    return image;
  }
//----------------------------------------------------------------------------
  /**
   * Create and load all the images when this method is requested.
   * The images will be stored in Image objects.
   * The method also initializes the MediaTracker to wait for all images to
   * load.
   */
  public void prepareImagesJarred()
  {
    // The applet itself is the component the tracker uses while waiting for images to load.
    imageTracker = new MediaTracker(this);

    // Every image is fetched through extractImage by file name, so a missing file leaves that
    // field null rather than stopping init.
    backgroundImage = extractImage( "background.gif" );
    circuitDiagramImage = extractImage( "circuit.gif" );
    circuitSimpleDiagramImage = extractImage( "circuitsimple.gif" );
    circuitSimpleFinalDiagramImage = extractImage( "circuitsimplefinal.gif" );
    resistorImage = extractImage( "resistor.gif" );
    capacitorImage = extractImage( "capacitor.gif" );
    contactImage = extractImage( "contact.gif" );
    currentImage = extractImage( "current.gif" );
    resistorPIImage = extractImage( "resistorpi.gif" );
    resistorOutImage = extractImage( "resistorout.gif" );
    substrateImage = extractImage( "substrate.gif" );
    subcollectorImage = extractImage( "subcollector.gif" );
    collectorImage = extractImage( "collector.gif" );
    baseImage = extractImage( "base.gif" );
    emitterImage = extractImage( "emitter.gif" );


    // All images are registered under ID 0, so waitForAll below covers the whole set at once.
    imageTracker.addImage( backgroundImage, 0 );
    imageTracker.addImage( circuitDiagramImage, 0 );
    imageTracker.addImage( circuitSimpleDiagramImage, 0 );
    imageTracker.addImage( circuitSimpleFinalDiagramImage, 0 );
    imageTracker.addImage( resistorImage, 0 );
    imageTracker.addImage( resistorPIImage, 0 );
    imageTracker.addImage( resistorOutImage, 0 );
    imageTracker.addImage( capacitorImage, 0 );
    imageTracker.addImage( contactImage, 0 );
    imageTracker.addImage( currentImage, 0 );
    imageTracker.addImage( substrateImage, 0 );
    imageTracker.addImage( subcollectorImage, 0 );
    imageTracker.addImage( collectorImage, 0 );
    imageTracker.addImage( baseImage, 0 );
    imageTracker.addImage( emitterImage, 0 );


    try
    {
      // Blocks until every tracked image is complete or has failed; if the wait is interrupted,
      // the exception is swallowed and init carries on.
      imageTracker.waitForAll();
    }
    catch( Exception e)
    {

    }
  }
//----------------------------------------------------------------------------
  /**
   * This method is called when the applet becomes active.
   */
  public void start()
  {
    // Forwards the applet life-cycle call to the main area, which init must already have created.
    bJTEquivalentSSMainArea.start();
  }
  /**
   * This method is called when the applet becomes inactive.
   */
  public void stop()
  {
    bJTEquivalentSSMainArea.stop();
  }
//-----------------------------------------------------------------------------
// TITLE: Display Main Menu Methods
//-----------------------------------------------------------------------------
  /**
   * Set demonstration mode.
   */
  public void setForDemoMode()
  {
    // Demo mode resets every capacitor, resistor and current element, primaries and twins alike,
    // and then hides the information board. Unlike the other three mode methods, it does not call
    // repaint.
    cDBE.resetParam();
    cDBC.resetParam();
    cDCS.resetParam();
    cDBEBrother.resetParam();
    cDBCBrother.resetParam();
    cDCSBrother.resetParam();

    resistorRB.resetParam();
    resistorRC.resetParam();
    resistorRE.resetParam();
    resistorR0.resetParam();
    resistorRPI.resetParam();
    resistorRBBrother.resetParam();
    resistorRCBrother.resetParam();
    resistorREBrother.resetParam();
    resistorR0Brother.resetParam();
    resistorRPIBrother.resetParam();

    currentCT.resetParam();
    currentCTBrother.resetParam();

    // Contacts are not touched by this or any other mode method.
    infoBoard.setVisible( false );
  }
  /**
   * Set user mode.
   * Show information board.
   */
  public void setForUserMode()
  {
    // User mode sends every primary capacitor, resistor and the current element to its end state
    // and resets every twin.
    cDBE.setToEndParam();
    cDBC.setToEndParam();
    cDCS.setToEndParam();
    // Twins are reset in every mode, so only the primaries ever take their end state here.
    cDBEBrother.resetParam();
    cDBCBrother.resetParam();
    cDCSBrother.resetParam();

    resistorRB.setToEndParam();
    resistorRC.setToEndParam();
    resistorRE.setToEndParam();
    resistorR0.setToEndParam();
    resistorRPI.setToEndParam();
    resistorRBBrother.resetParam();
    resistorRCBrother.resetParam();
    resistorREBrother.resetParam();
    resistorR0Brother.resetParam();
    resistorRPIBrother.resetParam();

    currentCT.setToEndParam();
    currentCTBrother.resetParam();

    // This is the only place the information board is made visible; the explicit repaint then
    // redraws the applet.
    infoBoard.setVisible( true );
    repaint();
  }
  /**
   * Set quiz mode.
   * Hide information board.
   */
  public void setForQuizMode()
  {
    // Quiz mode makes exactly the same calls as user mode, except that it hides the information
    // board instead of showing it.
    cDBE.setToEndParam();
    cDBC.setToEndParam();
    cDCS.setToEndParam();
    cDBEBrother.resetParam();
    cDBCBrother.resetParam();
    cDCSBrother.resetParam();

    resistorRB.setToEndParam();
    resistorRC.setToEndParam();
    resistorRE.setToEndParam();
    resistorR0.setToEndParam();
    resistorRPI.setToEndParam();
    resistorRBBrother.resetParam();
    resistorRCBrother.resetParam();
    resistorREBrother.resetParam();
    resistorR0Brother.resetParam();
    resistorRPIBrother.resetParam();

    currentCT.setToEndParam();
    currentCTBrother.resetParam();

    // Hiding the board here matches demo mode, so only user mode leaves it showing.
    infoBoard.setVisible( false );
    repaint();
  }
  /**
   * Set simplified circuit mode.
   * Only the capacitors, Ro, R-pi and the current source go to their end positions.
   */
  public void setForSimpleMode()
  {
    // Simple mode sends the capacitors, Ro, R-pi and the current element to their end state.
    cDBE.setToEndParam();
    cDBC.setToEndParam();
    cDCS.setToEndParam();
    cDBEBrother.resetParam();
    cDBCBrother.resetParam();
    cDCSBrother.resetParam();

    // Rб, Rк and Rэ are reset rather than sent to their end state, which is the only way this mode
    // differs from user and quiz mode for the elements.
    resistorRB.resetParam();
    resistorRC.resetParam();
    resistorRE.resetParam();
    resistorR0.setToEndParam();
    resistorRPI.setToEndParam();
    resistorRBBrother.resetParam();
    resistorRCBrother.resetParam();
    resistorREBrother.resetParam();
    resistorR0Brother.resetParam();
    resistorRPIBrother.resetParam();

    currentCT.setToEndParam();
    currentCTBrother.resetParam();

    // This method leaves infoBoard visibility unchanged, so the board stays as the previous mode
    // left it: shown after user mode, hidden after demo or quiz mode.
    repaint();
  }
}
