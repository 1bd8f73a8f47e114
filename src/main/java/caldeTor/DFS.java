package caldeTor;

import java.util.ArrayList;

public class DFS {
    /**
     * will traverse the graph depth first from the first node placed and
     * where finished it returns a list of the graph traverse
     */
    private boolean visited[];
    private ArrayList <Integer> data;

    public ArrayList <Integer> DFSFunction()
    {
        // Nodes are named from 1, so the extra slot lets visited be indexed by Name directly.
        visited = new boolean [panel.circleList.size()+1];
        data = new ArrayList<>();
        // The walk always starts at the first node placed; an empty circleList throws here.
        visit(panel.circleList.get(0).Name);
        return data;
    }

    private void visit(int s)
    {
        visited[s] = true;
        data.add(s);
        for( Node c:panel.circleList)
        {
            if (c.Name==s)
            {
                // Neighbours are followed in the order they were connected.
                for(int it = 0 ; it < c.connection.size();it++)
                {
                    if (!visited[c.connection.get(it)])
                    {
                        visit(c.connection.get(it));
                    }
                }
            }
        }
    }

}
