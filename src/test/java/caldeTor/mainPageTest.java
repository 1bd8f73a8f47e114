/*
 * Drives the Swing graph editor through its real buttons and synthetic mouse clicks on the event
 * thread, then checks the static node list, the flags, painted pixels and the two traversal
 * orders. The editor's state lives in static fields of panel, Node and mainPage, so each test
 * first resets them and builds a fresh window, and every frame is disposed afterwards. Helpers
 * find buttons by label, post clicks to the drawing panel and answer modal dialogs by polling for
 * them.
 */
package caldeTor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class mainPageTest {

    private mainPage page;

    @BeforeEach
    void reset() throws Exception {
        // Static state survives from earlier tests, so it is cleared and names restart at 1 to
        // keep node numbers predictable.
        panel.circleList.clear();
        panel.haveNodes = false;
        panel.haveConnection = false;
        Node.nextName = 1;
        mainPage.CircleClick = false;
        mainPage.LineClick = false;
        mainPage.finishClick = false;
        mainPage.head = false;
        EventQueue.invokeAndWait(() -> page = new mainPage());
    }

    @AfterEach
    void close() {
        for (Frame f : Frame.getFrames())
            f.dispose();
    }

    /**
     * Searches the component tree depth first and returns the first button whose text matches
     * exactly, or null when none does.
     */
    private static AbstractButton button(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
                return (AbstractButton) child;
            if (child instanceof Container) {
                AbstractButton found = button((Container) child, text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    private void press(String text) throws Exception {
        EventQueue.invokeAndWait(() -> button(page.getContentPane(), text).doClick());
    }

    private void click(int x, int y) throws Exception {
        // The point is in panel coordinates, sent as a single MOUSE_CLICKED with click count 1.
        EventQueue.invokeAndWait(() -> mainPage.panel1.dispatchEvent(
                new MouseEvent(mainPage.panel1, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false)));
    }

    /** presses the OK or Cancel button of the dialog that is showing */
    private static void answer(String key) throws Exception {
        // Polls up to 100 times with 50 ms waits, about five seconds, before failing.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing()) {
                    // The label comes from UIManager so it matches whatever text the look and feel
                    // gives the option pane buttons.
                    EventQueue.invokeAndWait(() -> button((Container) w, UIManager.getString(key)).doClick());
                    return;
                }
            Thread.sleep(50);
        }
        fail("no dialog");
    }

    /** nodes 1 to 4 with edges 1-2, 1-3, 2-4, and node 5 joined to none */
    private void buildGraph() throws Exception {
        press("Circle");
        click(100, 100);
        click(200, 100);
        click(100, 200);
        click(200, 200);
        click(400, 300);
        press("Line");
        // In Line mode each pair of clicks on node positions joins those two nodes, here 1-2, 1-3
        // and 2-4.
        click(100, 100);
        click(200, 100);
        click(100, 100);
        click(100, 200);
        click(200, 100);
        click(200, 200);
    }

    @Test
    void mainShowsTheWindow() throws Exception {
        mainPage.main(new String[0]);
        EventQueue.invokeAndWait(() -> { });
        assertTrue(Arrays.stream(Frame.getFrames()).anyMatch(f -> f instanceof mainPage && f.isVisible()));
    }

    @Test
    void circleModePlacesNumberedNodesAndRefusesEdgeAndOverlap() throws Exception {
        press("Circle");
        click(100, 100);
        // The test expects the click near the left border and the one overlapping node 1 to be
        // refused, leaving (100,140) as node 2.
        click(10, 100);
        click(130, 130);
        click(100, 140);
        assertEquals(2, panel.circleList.size());
        assertEquals(2, panel.circleList.get(1).Name);
        assertEquals(140, panel.circleList.get(1).Y);
        assertTrue(panel.haveNodes);
    }

    @Test
    void lineModeJoinsTwoNodesWithARedEdge() throws Exception {
        press("Circle");
        click(100, 100);
        click(300, 100);
        press("Line");
        // (110,95) is inside node 1 but off its centre, so hitting anywhere on the circle selects
        // it.
        click(110, 95);
        click(300, 100);
        assertEquals(List.of(2), panel.circleList.get(0).connection);
        assertEquals(List.of(1), panel.circleList.get(1).connection);
        BufferedImage img = new BufferedImage(mainPage.panel1.getWidth(), mainPage.panel1.getHeight(),
                BufferedImage.TYPE_INT_RGB);
        EventQueue.invokeAndWait(() -> mainPage.panel1.paint(img.createGraphics()));
        // The test expects edge pixels between the nodes to be red and a point inside node 1 to
        // stay blue.
        assertEquals(Color.red.getRGB(), img.getRGB(200, 100));
        assertEquals(Color.red.getRGB(), img.getRGB(125, 100));
        assertEquals(Color.blue.getRGB(), img.getRGB(110, 100));
        assertTrue(panel.haveConnection);
    }

    @Test
    void bfsWalksBreadthFirstFromTheChosenNode() throws Exception {
        buildGraph();
        // From 2 the queue gives its neighbours 1 and 4 in connection order, then 3 through 1;
        // node 5 is unreachable.
        assertEquals(List.of(2, 1, 4, 3), BFS.handleBfs(2));
        // Finish needs haveConnection, which the panel sets when it paints an edge
        EventQueue.invokeAndWait(() -> mainPage.panel1.paint(
                new BufferedImage(800, 500, BufferedImage.TYPE_INT_RGB).createGraphics()));
        // invokeLater is used because Finish opens a modal dialog that would block invokeAndWait;
        // answer then presses OK and Cancel.
        EventQueue.invokeLater(() -> button(page.getContentPane(), "Finish").doClick());
        answer("OptionPane.okButtonText");
        answer("OptionPane.cancelButtonText");
        // An empty task flushes the queue so finishClick is read after the listener has finished.
        EventQueue.invokeAndWait(() -> { });
        assertFalse(mainPage.finishClick);
    }

    @Test
    void dfsWalksDepthFirstFromTheFirstNode() throws Exception {
        buildGraph();
        // Depth first from 1 goes 1, 2, 4, backs up to 1 and reaches 3; node 5 is never visited.
        assertEquals(List.of(1, 2, 4, 3), new DFS().DFSFunction());
    }
}
