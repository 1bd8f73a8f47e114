/*
 * Main window with three mode buttons above the drawing panel; state is shared through public
 * static fields here and in panel. Circle and Line toggle the flags the panel reads to decide
 * whether a click adds a node or picks one end of an edge. Finish asks for BFS or DFS, and for a
 * start node when BFS is chosen, then computes the visit order on the event thread. A background
 * thread then sets panel.data to each name in turn and repaints every 2 seconds. finishClick stays
 * true for the whole walk, which switches the panel to its walk view, and it is cleared on the
 * event thread at the end.
 */
package caldeTor;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class mainPage extends javax.swing.JFrame {

    public mainPage() {
        initComponents();
    }
    /**
     * Mode flags read by the panel on each click; at most one is true, since Line and Circle each
     * clear the other and Finish clears both.
     */
    public static boolean CircleClick = false ;
    public static boolean LineClick = false ;
    /**
     * True from the moment a walk is chosen until the event-thread callback after its last step;
     * meanwhile Finish ignores presses and the panel paints its walk view.
     */
    public static boolean finishClick = false ;
    /**
     * True while one end of an edge has been picked in Line mode and the panel is waiting for the
     * second; previous then holds that first node.
     */
    public static boolean head = false;
    /**
     * Dialog choice, "BFS" or "DFS", or null when the dialog is cancelled.
     */
    public static String selected;
    public static String startFROM;
    public static Node previous;

    /**
     * Creates the three buttons and the drawing panel, binds each button to its handler, and lays
     * the buttons out in a row of 142-pixel-wide buttons above the panel.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        Finish = new javax.swing.JButton();
        Line = new javax.swing.JButton();
        Circle = new javax.swing.JButton();
        // Stored in a static field, so panel reads its own bounds through mainPage.panel1;
        // constructing a second mainPage would replace it.
        panel1 = new caldeTor.panel();

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setLocation(new java.awt.Point(300, 150));

        Finish.setBackground(new java.awt.Color(5, 34, 137));
        Finish.setForeground(new java.awt.Color(255, 255, 255));
        Finish.setText("Finish");
        Finish.setBorder(new javax.swing.border.MatteBorder(null));
        Finish.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                FinishActionPerformed(evt);
            }
        });

        Line.setBackground(new java.awt.Color(5, 34, 137));
        Line.setForeground(new java.awt.Color(255, 255, 255));
        Line.setText("Line");
        Line.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 0));
        Line.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LineActionPerformed(evt);
            }
        });

        Circle.setBackground(new java.awt.Color(5, 34, 137));
        Circle.setForeground(new java.awt.Color(255, 255, 255));
        Circle.setText("Circle");
        Circle.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0), 0));
        Circle.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CircleActionPerformed(evt);
            }
        });

        // panel1MouseClicked has an empty body; node and edge clicks are handled by the listener
        // that panel adds to itself in its constructor.
        panel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                panel1MouseClicked(evt);
            }
        });

        // This layout replaces the one panel set up in its own constructor, so the panel's
        // preferred size comes from the 762 by 456 gaps here.
        javax.swing.GroupLayout panel1Layout = new javax.swing.GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        panel1Layout.setHorizontalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 762, Short.MAX_VALUE)
        );
        panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 456, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(panel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(Line, javax.swing.GroupLayout.PREFERRED_SIZE, 142, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 176, Short.MAX_VALUE)
                        .addComponent(Finish, javax.swing.GroupLayout.PREFERRED_SIZE, 142, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 175, Short.MAX_VALUE)
                        .addComponent(Circle, javax.swing.GroupLayout.PREFERRED_SIZE, 142, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(Line, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(Finish, javax.swing.GroupLayout.PREFERRED_SIZE, 39, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(Circle, javax.swing.GroupLayout.PREFERRED_SIZE, 41, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(panel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Sizes the frame to the layout's preferred sizes: the button row on top and the panel
        // below it.
        pack();
    }

    /**
     * Toggles Line mode and turns Circle mode off; the active button is red, so a second press
     * returns to no mode with all buttons blue.
     */
    private void LineActionPerformed(java.awt.event.ActionEvent evt) {
        Color myBlue = new Color(5, 34, 137);
        mainPage.LineClick = !mainPage.LineClick ;
        mainPage.CircleClick =false;
        Circle.setBackground(myBlue);
        Finish.setBackground(myBlue);
        if (mainPage.LineClick) {
            Line.setBackground(Color.red);
        } else {
            Line.setBackground(myBlue);
        }
    }
    /**
     * Runs a traversal only when nodes exist and at least one edge has been drawn; haveConnection
     * is set only while the panel paints an edge. While a walk is animated the button does nothing.
     */
    private void FinishActionPerformed(java.awt.event.ActionEvent evt) {
        if (finishClick)
            return;
        Color myBlue = new Color(5, 34, 137);
        // Leaves both edit modes; the Finish button stays red after the walk until Line or Circle
        // is pressed.
        mainPage.LineClick = false;
        mainPage.CircleClick =false;
        Circle.setBackground(myBlue);
        Line.setBackground(myBlue);
        Finish.setBackground(Color.red);
        // Options for the first dialog, with BFS preselected.
        String[] list = {"BFS", "DFS"};
        if (panel.haveNodes)
        {
            if (panel.haveConnection)
            {
                mainPage.selected = (String)JOptionPane.showInputDialog(
                                    this,
                                    "Graph transveling ",
                                    "Graph transveling :",
                                    JOptionPane.INFORMATION_MESSAGE,
                                    null,
                                    list,
                                    list[0]);
                // The dialog returns null on cancel, and the length test also rejects an empty
                // choice.
                if (mainPage.selected != null && mainPage.selected.length() != 0)
                {
                        // Node names, in circleList order, become the start-node choices with the
                        // first one preselected; for example, nodes 1, 2 and 3 give {1, 2, 3} with
                        // 1 shown.
                        Integer startList[] = new Integer[0];
                    for(Node c:panel.circleList)
                    {
                        startList =  addElement(startList, c.Name);
                    }
                   if (mainPage.selected.equals("BFS"))
                   {
                    Integer startFrom;
                    // A cancelled dialog returns null, so nothing runs in that case either.
                    startFrom = (Integer)JOptionPane.showInputDialog(
                                this,
                                "select node ",
                                "start from :",
                                JOptionPane.INFORMATION_MESSAGE,
                                null,
                                startList,
                                startList[0]);
                    if (startFrom == null)
                        return;
                    // Set before the walk is computed so the next paint uses the walk view; it
                    // also makes further Finish presses return at once.
                    finishClick =true ;
                        // The visit order is computed here on the event thread; the thread below
                        // only reads it.
                        ArrayList<Integer> data = BFS.handleBfs(startFrom);
                        System.out.println(data);
                    // Each step publishes one name to panel.data, schedules a repaint and sleeps 2
                    // seconds, so a 4-node walk shows for about 8 seconds; an interrupt only cuts
                    // that step's pause short.
                    Thread t = new Thread()
                    {  
                        public void run()  
                        {  
                            for (int a :data)
                            {
                                panel.data=a;
                                repaint();
                                System.out.println("Thread Running");  
                                try
                                {
                                    Thread.sleep(2000);
                                }catch(InterruptedException e){}
                            }
                            // Runs on the event thread after the last step: clearing finishClick
                            // returns the panel to its edit view, and the repaint shows it before
                            // the finish message appears.
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    finishClick = false;
                                    repaint();
                                    JOptionPane.showMessageDialog(null, "finish");
                                }
                            });
                        }
                    };
            t.start();
                   }
                   else if (mainPage.selected.equals("DFS"))
                       {
                           // No start node is asked for in this branch; the order comes from
                           // DFSFunction and is animated the same way as in the BFS branch.
                           finishClick =true ;
                        DFS dfs = new DFS();
                        ArrayList<Integer> data = dfs.DFSFunction();

                        Thread t = new Thread()
                        {  
                            public void run()
                            {  
                            for (int c :data)
                            {
                                panel.data=c;
                                repaint();
                                System.out.println("Thread Running");  
                                try
                                {
                                    Thread.sleep(2000);
                                }catch(InterruptedException e){}
                            }
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    finishClick = false;
                                    repaint();
                                    JOptionPane.showMessageDialog(null, "finish");
                                }
                            });
                            }
                        };
                        t.start();

                       }
                    
                }
            }
            else
            {
                JOptionPane.showMessageDialog(null,
                    "not have any connection",
                    "Dialog",
                    JOptionPane.ERROR_MESSAGE);
            }

        }
        else
        {
            JOptionPane.showMessageDialog(null,
                    "not have any nodes",
                    "Dialog",
                    JOptionPane.ERROR_MESSAGE);
        }
        

    }
    
    /**
     * Toggles Circle mode and turns Line mode off, using the same red-for-active scheme as the
     * Line button.
     */
    private void CircleActionPerformed(java.awt.event.ActionEvent evt) {
        Color myBlue = new Color(5, 34, 137);
        Line.setBackground(myBlue);
        Finish.setBackground(myBlue);
        mainPage.CircleClick = !mainPage.CircleClick;
        mainPage.LineClick=false;
        if(mainPage.CircleClick)
        {
            Circle.setBackground(Color.red);
        }
        else
        {
            Circle.setBackground(myBlue);
        }
    }

    private void panel1MouseClicked(java.awt.event.MouseEvent evt) {

    }
    public void paintComponents(Graphics g)
    {        
    } 
    /**
     * Returns a new array one element longer with e appended, so the caller must keep the returned
     * array; for example, {1, 2} plus 3 gives {1, 2, 3}. Building n names this way copies the
     * array n times.
     */
    static Integer[] addElement(Integer[] a, int e) {
        a  = Arrays.copyOf(a, a.length + 1);
        a[a.length - 1] = e;
        return a;
    }
    /**
     * The window is created and shown on the event dispatch thread.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new mainPage().setVisible(true);
            }
        });
    }
    private javax.swing.JButton Circle;
    private javax.swing.JButton Finish;
    private javax.swing.JButton Line;
    private javax.swing.JPanel jPanel1;
    /**
     * Static so that panel can read the drawing area's width and height without a reference to the
     * frame.
     */
    public static caldeTor.panel panel1;

}
