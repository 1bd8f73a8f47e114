/*
 * Breadth-first walk over the graph held in panel.circleList; it returns node names in the order
 * they are dequeued, and mainPage animates that list.
 */
package caldeTor;

import java.util.ArrayList;
import java.util.LinkedList;

public class BFS {
    /**
     * will traverse the graph and where finished it returns
     * a list of the graph traverse
     */
    
    public static ArrayList <Integer> handleBfs(int s)
    {
       // Indexed by node name, not list position; names start at 1, so size()+1 slots cover names
       // 1 to size when every created node is in the list.
       boolean visited[] = new boolean [panel.circleList.size()+1];
       ArrayList <Integer> data = new ArrayList<>();
       LinkedList<Integer> queue = new LinkedList<Integer>();
       System.out.println("hola");
        System.out.println(s);
     
       visited[s] = true;
       queue.add(s);
       // Example: with edges 1-2, 1-3 and 2-4, a start of 1 gives [1, 2, 3, 4].
       while (queue.isEmpty()==false)
        {
            s = queue.poll();
            data.add(s);
            ArrayList <Integer> list = null;
            for( Node c:panel.circleList)
            {
                if (c.Name==s)
                {
                   list = c.connection;
                }    
            }
            for(int it = 0 ; it < list.size();it++)
            {
                if (!visited[list.get(it)])
                {
                   visited[list.get(it)] = true;
                   queue.add(list.get(it));
                }
            }
        }    
        return data;
    }
    
}
