/*
 * Validates one Cap20 record of seven attributes through the shared validator and adds three of
 * its parsed amounts to totals on the parent D212. checkTag reads the attributes in a fixed order
 * between startValidation and endValidation. For each attribute it keeps the raw string, the
 * integer the validator parsed and the validator's OK flag. aggregation sums the cas, cass and
 * impozit integers into the parent, and initialization clears every field back to null, zero and
 * false.
 */
package norlavan.v6;

import dec.DECConst;

public class Cap20 extends DataObjectRoot {

    /**
     * Passed to the superclass constructor as the tag count for this object.
     */
    public static final int TAG_COUNT                = 1;
    public static final int ID_INT_CAP20             = 0;
    public static final int ID_INT_CAP20_0_11        = 0;
    public static final String CTX_CAP20_0_11 = "0_11";

    /**
     * Each attribute is held as a triple: raw text, parsed integer (the _f suffix) and validity
     * flag (the _ok suffix).
     */
    String _indemnizatie20_luna;
    long _indemnizatie20_luna_f;
    boolean _indemnizatie20_luna_ok;
    String _indemnizatie20_bruta;
    long _indemnizatie20_bruta_f;
    boolean _indemnizatie20_bruta_ok;
    String _indemnizatie20_cas;
    long _indemnizatie20_cas_f;
    boolean _indemnizatie20_cas_ok;
    String _indemnizatie20_casp;
    long _indemnizatie20_casp_f;
    boolean _indemnizatie20_casp_ok;
    String _indemnizatie20_cass;
    long _indemnizatie20_cass_f;
    boolean _indemnizatie20_cass_ok;
    String _indemnizatie20_venit;
    long _indemnizatie20_venit_f;
    boolean _indemnizatie20_venit_ok;
    String _indemnizatie20_impozit;
    long _indemnizatie20_impozit_f;
    boolean _indemnizatie20_impozit_ok;

    public Cap20(ValidatorImpl validator, DataObjectRoot parent) {
        super(validator, parent, TAG_COUNT);
    }

    @Override
    public void checkTag(int index) {
        startValidation(index);
        // _integerValue and _attributeOK are fields on the shared validator, so each pair is
        // copied straight after its own call, before the next attribute is read.
        _indemnizatie20_luna = _validator.nextAttributeInInterval(1L, 3L, "indemnizatie20_luna", 0, 1, 1);
        _indemnizatie20_luna_f = _validator._integerValue;
        _indemnizatie20_luna_ok = _validator._attributeOK;
        _indemnizatie20_bruta = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie20_bruta", 0, 1, 1);
        _indemnizatie20_bruta_f = _validator._integerValue;
        _indemnizatie20_bruta_ok = _validator._attributeOK;
        // cas and casp pass 0 as the last argument, where the other five attributes pass 1.
        _indemnizatie20_cas = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie20_cas", 0, 1, 0);
        _indemnizatie20_cas_f = _validator._integerValue;
        _indemnizatie20_cas_ok = _validator._attributeOK;
        _indemnizatie20_casp = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie20_casp", 0, 1, 0);
        _indemnizatie20_casp_f = _validator._integerValue;
        _indemnizatie20_casp_ok = _validator._attributeOK;
        _indemnizatie20_cass = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie20_cass", 0, 1, 1);
        _indemnizatie20_cass_f = _validator._integerValue;
        _indemnizatie20_cass_ok = _validator._attributeOK;
        _indemnizatie20_venit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie20_venit", 0, 1, 1);
        _indemnizatie20_venit_f = _validator._integerValue;
        _indemnizatie20_venit_ok = _validator._attributeOK;
        _indemnizatie20_impozit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie20_impozit", 0, 1, 1);
        _indemnizatie20_impozit_f = _validator._integerValue;
        _indemnizatie20_impozit_ok = _validator._attributeOK;
        endValidation(index);
    }

    @Override
    public void aggregation(int index) {
        // The cast requires the parent given to the constructor to be a D212, otherwise a
        // ClassCastException is thrown.
        D212 d212 = (D212)_parent;
        // Sums use the parsed _f values. For example, two Cap20 records with cas 100 and 250 raise
        // total_indemnizatie20_cas by 350. luna, bruta, casp and venit are not added to any total.
        d212.total_indemnizatie20_cas += _indemnizatie20_cas_f;
        d212.total_indemnizatie20_cass += _indemnizatie20_cass_f;
        d212.total_indemnizatie20_impozit += _indemnizatie20_impozit_f;
    }

    @Override
    public void initialization() {
        // Resetting to null, 0 and false means a reused object carries no values from an earlier
        // record, and an aggregation after a reset adds 0.
        _indemnizatie20_luna = null;
        _indemnizatie20_luna_f = 0;
        _indemnizatie20_luna_ok = false;
        _indemnizatie20_bruta = null;
        _indemnizatie20_bruta_f = 0;
        _indemnizatie20_bruta_ok = false;
        _indemnizatie20_cas = null;
        _indemnizatie20_cas_f = 0;
        _indemnizatie20_cas_ok = false;
        _indemnizatie20_casp = null;
        _indemnizatie20_casp_f = 0;
        _indemnizatie20_casp_ok = false;
        _indemnizatie20_cass = null;
        _indemnizatie20_cass_f = 0;
        _indemnizatie20_cass_ok = false;
        _indemnizatie20_venit = null;
        _indemnizatie20_venit_f = 0;
        _indemnizatie20_venit_ok = false;
        _indemnizatie20_impozit = null;
        _indemnizatie20_impozit_f = 0;
        _indemnizatie20_impozit_ok = false;
    }

}
