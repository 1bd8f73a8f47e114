/*
 * Drawing surface and click handler for the graph. Its static fields are shared state: circleList
 * holds every node for BFS and mainPage, haveNodes and haveConnection decide what Finish allows,
 * and data names the node lit during a walk. In Circle mode a click adds a node; in Line mode two
 * clicks on nodes link them. paintComponent chooses between an edit view and a walk view according
 * to mainPage.finishClick.
 */
package caldeTor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;

public class panel extends javax.swing.JPanel {

    /**
     * Set true when the first node is added and never reset in this class.
     */
    public static boolean haveNodes = false;
    /**
     * Set while an edge is painted, so it turns true only after a repaint has drawn one; never
     * reset in this class.
     */
    public static boolean haveConnection = false;
    public static ArrayList <Node> circleList = new ArrayList<>();
    /**
     * Name of the node drawn red in the walk view; it is written by mainPage's animation thread.
     */
    public static int data ;
    public panel()
    {
        initComponents();
    }

    private void initComponents() {
        setBackground(new Color(204, 255, 153));
        setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                formMouseClicked(evt);
            }
        });
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
                layout
                        .createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 532, Short.MAX_VALUE));
        layout.setVerticalGroup(
                layout
                        .createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 432, Short.MAX_VALUE));
    }

    private void formMouseClicked(java.awt.event.MouseEvent evt) {
        if (mainPage.CircleClick) {
            boolean state = true;
            // Keeps the whole 20-pixel-radius circle inside the panel; for example, on a panel 762
            // wide, x must lie between 20 and 742.
            if (evt.getX() < 20 || evt.getY() < 20 || evt.getY() > mainPage.panel1.getHeight() - 20
                    || evt.getX() > mainPage.panel1.getWidth() - 20)
                state = false;
            // Rejects a click whose x and y both lie within 40 pixels of an existing centre; for
            // example, offsets of 30 and 30 are refused even though the centres would be about 42
            // apart.
            for (Node c : this.circleList) {
                if (Math.abs(evt.getX() - c.X) < 40 && Math.abs(evt.getY() - c.Y) < 40)
                    state = false;
            }
            if (state) {
                this.circleList.add(new Node(evt.getX(), evt.getY()));
                this.repaint();
                this.haveNodes = true;
            }
        }
        else if (mainPage.LineClick)
        {
            
            // Hit test: the click must be within 20 pixels of a centre on both axes. Placed
            // centres differ by at least 40 on one axis, so at most one node matches a click.
            for (Node c : this.circleList) {
                if (Math.abs(evt.getX() - c.X) < 20 && Math.abs(evt.getY() - c.Y) < 20)
                {
                    System.out.println(c.X + c.Y + evt.getX()+ evt.getY());
                    // Second end: the edge is recorded in both nodes' lists, which is why painting
                    // draws it from one side only.
                    if(mainPage.head)
                    {
                        c.connection.add(mainPage.previous.Name);
                        mainPage.previous.connection.add(c.Name);
                        mainPage.head =false;
                        this.repaint();

                    }
                        
                    else
                    {

                        // First end: the node is remembered in mainPage.previous and painted pink
                        // until the second end is clicked.
                        mainPage.previous = c;
                        mainPage.head =true;
                        this.repaint();
                    }
                }

            }
        }
    }

    protected void paintComponent(Graphics g) {

        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        // Circle radius; each node is drawn as a 40-pixel disc centred on its click point.
        int r = 20;

        if (!(mainPage.finishClick)) {

            for (Node c : this.circleList) {
                g2.setColor(Color.blue);
                if (mainPage.head)
                    if (mainPage.previous.Name == c.Name)
                        g2.setColor(Color.pink);
                g2.setFont(new Font("Serif", Font.PLAIN, 17));
                g2.fillOval(c.X - r, c.Y - r, 2 * r, 2 * r);
                g2.setStroke(new BasicStroke(2));
                Color myColorBlue = new Color(70, 166, 189);
                g2.setColor(myColorBlue);
                g2.drawOval(c.X - r, c.Y - r, 2 * r, 2 * r);

                String str = String.valueOf(c.Name);
                // Text width is measured on a fixed string, not on the label, so every label gets
                // the same horizontal offset, (r - width) / 2, from its centre.
                String s = String.valueOf(250);
                
                FontMetrics fm = g.getFontMetrics();
                double textWidth = fm.getStringBounds(s, g).getWidth();

                g2.setColor(Color.white);
                g2.drawString(str, (int) (c.X + (r - textWidth) / 2), c.Y + (r / 4));
            }
            // each edge is stored on both nodes; draw it only from the lower-numbered one
            for (Node c : this.circleList) {
                for (int Name : c.connection)
                    if (Name > c.Name)
                        for (Node c1 : this.circleList) {
                            if (c1.Name == Name) {
                                // TestPane receives the top-left corners of both circles and the
                                // diameter, and supplies the line drawn between them.
                                TestPane testPane = new TestPane(c1.X - r, c1.Y - r, c.X - r, c.Y - r, 2 * r);
                                Line2D line = testPane.getLine();
                                g2.setColor(Color.red);
                                g2.setStroke(new BasicStroke(2));
                                g2.draw(line);
                                this.haveConnection = true;
                            }
                        }
            }
        } 
        else {
            // Walk view: the same discs without outlines or the pink pending mark, with the node
            // named by data drawn in red.
            for (Node c : this.circleList) {
                g2.setColor(Color.blue);
                if (this.data ==  c.Name)
                {
                    g2.setColor(Color.red);
                }  
                g2.setFont(new Font("Serif", Font.PLAIN, 17));
                g2.fillOval(c.X - r, c.Y - r, 2 * r, 2 * r);

                String str = String.valueOf(c.Name);
                String s = String.valueOf(250);
                
                FontMetrics fm = g.getFontMetrics();
                double textWidth = fm.getStringBounds(s, g).getWidth();

                g2.setColor(Color.white);
                g2.drawString(str, (int) (c.X + (r - textWidth) / 2), c.Y + (r / 4));
            }
            for (Node c : this.circleList) {
                for (int Name : c.connection)
                    if (Name > c.Name)
                        for (Node c1 : this.circleList) {
                            if (c1.Name == Name) {
                                TestPane testPane = new TestPane(c1.X - r, c1.Y - r, c.X - r, c.Y - r, 2 * r);
                                Line2D line = testPane.getLine();
                                g2.setColor(Color.red);
                                g2.draw(line);
                                this.haveConnection = true;
                            }
                        }
            }   
        }

    }

}
