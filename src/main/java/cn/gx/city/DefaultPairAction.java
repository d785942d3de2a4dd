/*
 * Handles each pair by passing both values to PairOperations.process.
 */
package cn.gx.city;

public class DefaultPairAction extends PairAction {
    @Override
    public void accept(Object first, Object second) {
        PairOperations.process(first, second);
    }
}
