/*
 * Keeps a directed graph of nodes and their edge lists, and orders the nodes so that each node
 * comes after every node its edges point to. Nodes must be added with addNode before addEdge can
 * link them. topologicalSort then runs a depth-first visit from every node in map order and throws
 * when it finds a cycle. Edge lists are taken from a small pool and returned to it on clear, so
 * repeated clear-and-refill cycles reuse them.
 */
package cn.gx.city;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class DependencyGraph<T> {
    // Keeps up to 10 emptied edge lists for obtainList to hand out again.
    private final Pools.Pool<ArrayList<T>> listPool = new Pools.SimplePool<>(10);
    private final SimpleArrayMap<T, ArrayList<T>> graph = new SimpleArrayMap<>();
    private final ArrayList<T> sortedResult = new ArrayList<>();
    private final HashSet<T> visited = new HashSet<>();

    // Depth-first visit that appends a node only after all of its edges.
    private void visit(T node, ArrayList<T> arrayList, HashSet<T> hashSet) {
        // arrayList is the growing result and hashSet holds the nodes on the current path. A node
        // already in the result is skipped, so a shared dependency appears once. Meeting a node
        // that is still on the path, as in A→B→A, means a cycle.
        if (arrayList.contains(node))
            return;
        if (hashSet.contains(node))
            throw new RuntimeException("This graph contains cyclic dependencies");
        hashSet.add(node);
        ArrayList<T> edges = this.graph.get(node);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++)
                visit(edges.get(i), arrayList, hashSet);
        }
        hashSet.remove(node);
        arrayList.add(node);
    }

    @NonNull
    private ArrayList<T> obtainList() {
        ArrayList<T> list = this.listPool.acquire();
        return list == null ? new ArrayList<>() : list;
    }

    private void recycleList(@NonNull ArrayList<T> arrayList) {
        arrayList.clear();
        this.listPool.release(arrayList);
    }

    public void addEdge(@NonNull T node, @NonNull T edge) {
        // Both ends must already be nodes. A node's edge list is created on its first edge, and an
        // edge added twice is stored twice.
        if (this.graph.containsKey(node) && this.graph.containsKey(edge)) {
            ArrayList<T> arrayList = this.graph.get(node);
            if (arrayList == null) {
                ArrayList<T> obtainList = obtainList();
                this.graph.put(node, obtainList);
                arrayList = obtainList;
            }
            arrayList.add(edge);
            return;
        }
        throw new IllegalArgumentException("All nodes must be present in the graph before being added as an edge");
    }

    public void addNode(@NonNull T node) {
        // Adding an existing node again keeps its edge list instead of resetting it to null.
        if (this.graph.containsKey(node))
            return;
        this.graph.put(node, null);
    }

    public void clear() {
        int size = this.graph.size();
        for (int i = 0; i < size; i++) {
            ArrayList<T> edges = this.graph.valueAt(i);
            if (edges != null)
                recycleList(edges);
        }
        this.graph.clear();
    }

    public boolean contains(@NonNull T node) {
        return this.graph.containsKey(node);
    }

    @Nullable
    public List getEdges(@NonNull T node) {
        return this.graph.get(node);
    }

    @Nullable
    public List<T> getIncomingNodes(@NonNull T node) {
        // Scans every edge list, so the cost grows with the total number of edges. Returns null
        // rather than an empty list when no node points to node.
        int size = this.graph.size();
        ArrayList<T> arrayList = null;
        for (int i = 0; i < size; i++) {
            ArrayList<T> edges = this.graph.valueAt(i);
            if (edges != null && edges.contains(node)) {
                if (arrayList == null)
                    arrayList = new ArrayList<>();
                arrayList.add(this.graph.keyAt(i));
            }
        }
        return arrayList;
    }

    @NonNull
    public ArrayList<T> topologicalSort() {
        // Example: nodes A and B with addEdge(A, B) sort to [B, A]. The same internal list is
        // cleared and returned on each call, so a caller that keeps a result must copy it before
        // sorting again.
        this.sortedResult.clear();
        this.visited.clear();
        int size = this.graph.size();
        for (int i = 0; i < size; i++)
            visit(this.graph.keyAt(i), this.sortedResult, this.visited);
        return this.sortedResult;
    }

    public boolean hasIncomingEdge(@NonNull T node) {
        int size = this.graph.size();
        for (int i = 0; i < size; i++) {
            ArrayList<T> edges = this.graph.valueAt(i);
            if (edges != null && edges.contains(node))
                return true;
        }
        return false;
    }

    public int size() {
        return this.graph.size();
    }
}
