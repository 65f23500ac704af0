/*
 * Holds the three totals of a D212 document. checkTag brackets each d212 element: startValidation
 * calls initialization to zero the totals, and endValidation counts the element. aggregation adds
 * nothing at this level.
 */
package norlavan.v6;

/**
 * The D212 root: holds the totals that its Cap20 records add to.
 */
public class D212 extends DataObjectRoot {

    /**
     * Sizes _tagCounts to a single slot, so index 0 is the only valid tag index.
     */
    public static final int TAG_COUNT = 1;

    long total_indemnizatie20_cas;
    long total_indemnizatie20_cass;
    long total_indemnizatie20_impozit;

    public D212(ValidatorImpl validator, DataObjectRoot parent) {
        super(validator, parent, TAG_COUNT);
    }

    @Override
    public void checkTag(int index) {
        // Zeroing here means each d212 element starts its cap20 totals from nothing.
        startValidation(index);
        endValidation(index);
    }

    @Override
    public void aggregation(int index) {
    }

    @Override
    public void initialization() {
        total_indemnizatie20_cas = 0;
        total_indemnizatie20_cass = 0;
        total_indemnizatie20_impozit = 0;
    }

}
