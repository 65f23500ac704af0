/*
 * Parses an XML stream with SAX and routes elements as each one starts: d212 goes to a D212, and
 * cap20 goes to a Cap20 whose parent is that D212. The handler keeps the current element's
 * attributes so nextAttributeInInterval can read them by name. It leaves the parsed number in
 * _integerValue and the verdict in _attributeOK for the caller to read straight away, and collects
 * messages in _errors. validate creates both records before parsing, so the element callbacks
 * depend on it running first.
 */
package norlavan.v6;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Validates a D212 document: each cap20 element is checked by a Cap20 and added to the D212 totals.
 */
public class ValidatorImpl extends DefaultHandler {

    public long _integerValue;
    public boolean _attributeOK;
    List<String> _errors = new ArrayList<>();
    D212 _d212;
    Cap20 _cap20;
    private Attributes _attributes;

    /**
     * Returns the raw attribute text. A value that parses as a long passes only within min..max
     * inclusive. A missing or non-numeric value sets _integerValue to 0 and passes only when
     * absent and required is 0, because Long.parseLong throws NumberFormatException on null too.
     * For example, '1x' fails, and an absent required attribute is reported as "invalid
     * name=null".
     */
    public String nextAttributeInInterval(long min, long max, String name, int arg0, int arg1, int required) {
        String value = _attributes.getValue(name);
        try {
            _integerValue = Long.parseLong(value);
            _attributeOK = min <= _integerValue && _integerValue <= max;
        } catch (NumberFormatException e) {
            _integerValue = 0;
            _attributeOK = value == null && required == 0;
        }
        if (!_attributeOK) {
            _errors.add("invalid " + name + "=" + value);
        }
        return value;
    }

    public void validate(InputStream in) throws Exception {
        _d212 = new D212(this, null);
        _cap20 = new Cap20(this, _d212);
        SAXParserFactory.newInstance().newSAXParser().parse(in, this);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Stored before dispatch so nextAttributeInInterval, if called while this element is
        // handled, reads this element's attributes.
        _attributes = attributes;
        if (qName.equals("d212")) {
            _d212.checkTag(0);
        } else if (qName.equals("cap20")) {
            _cap20.checkTag(Cap20.ID_INT_CAP20);
            _cap20.aggregation(Cap20.ID_INT_CAP20);
        }
    }

    public static void main(String[] args) throws Exception {
        ValidatorImpl validator = new ValidatorImpl();
        try (InputStream in = new FileInputStream(args[0])) {
            validator.validate(in);
        }
        validator._errors.forEach(System.out::println);
        D212 d212 = validator._d212;
        // Number of cap20 elements counted by endValidation.
        System.out.println("cap20=" + validator._cap20._tagCounts[Cap20.ID_INT_CAP20]);
        System.out.println("total_indemnizatie20_cas=" + d212.total_indemnizatie20_cas);
        System.out.println("total_indemnizatie20_cass=" + d212.total_indemnizatie20_cass);
        System.out.println("total_indemnizatie20_impozit=" + d212.total_indemnizatie20_impozit);
        // The exit status is 1 if any error was collected, otherwise 0.
        System.exit(validator._errors.isEmpty() ? 0 : 1);
    }

}
