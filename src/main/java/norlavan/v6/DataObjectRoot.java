package norlavan.v6;

/**
 * Base of the validated records: brackets each record of a tag and counts the records of each tag.
 */
public abstract class DataObjectRoot {

    protected ValidatorImpl _validator;
    protected DataObjectRoot _parent;
    int[] _tagCounts;

    public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent, int tagCount) {
        _validator = validator;
        _parent = parent;
        _tagCounts = new int[tagCount];
    }

    public abstract void checkTag(int index);

    public abstract void aggregation(int index);

    public abstract void initialization();

    public void startValidation(int index) {
        initialization();
    }

    public void endValidation(int index) {
        _tagCounts[index]++;
    }

}
