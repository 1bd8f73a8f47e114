/*
 * Graph vertex holding its centre position on the panel and its neighbours' names; the static
 * counter gives each new node the next name, 1, 2, 3 in creation order.
 */
package caldeTor;

import java.util.ArrayList;

public class Node {

    public static int nextName =1;
    public int X;
    public int Y;
    public int Name;
    public ArrayList <Integer> connection ;

    public Node(int X,int Y)
    {
        this.connection = new ArrayList<>();
        this.X = X;
        this.Y = Y;
        this.Name = Node.nextName;
        Node.nextName++;
    }

    public void AddConnection(int Name)
    {
        this.connection.add(Name);
    }

}
