/*
 * Runs small inline d212 documents through ValidatorImpl. It then checks the collected messages,
 * the cap20 count and the D212 totals. The helper wraps every test's cap20 elements in one d212
 * root.
 */
package norlavan.v6;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;

public class ValidatorImplTest {

    private static ValidatorImpl validate(String cap20s) throws Exception {
        ValidatorImpl validator = new ValidatorImpl();
        validator.validate(new ByteArrayInputStream(("<d212>" + cap20s + "</d212>").getBytes(StandardCharsets.UTF_8)));
        return validator;
    }

    @Test
    public void reportsEachInvalidAttribute() throws Exception {
        // Expected messages: luna 4 is rejected, bruta '1x' is rejected as non-numeric, and the
        // absent impozit is reported as null. The absent cas and casp produce no message.
        ValidatorImpl validator = validate("<cap20 indemnizatie20_luna='4' indemnizatie20_bruta='1x'"
                + " indemnizatie20_cass='1' indemnizatie20_venit='1'/>");
        assertEquals(List.of("invalid indemnizatie20_luna=4", "invalid indemnizatie20_bruta=1x",
                "invalid indemnizatie20_impozit=null"), validator._errors);
    }

    @Test
    public void totalsCasCassAndImpozitOfAllRecords() throws Exception {
        // Totals trace: cas 100+150=250, cass 40+60=100, impozit 86+129=215. bruta, casp and venit
        // do not enter the totals.
        ValidatorImpl validator = validate(
                "<cap20 indemnizatie20_luna='1' indemnizatie20_bruta='1000' indemnizatie20_cas='100' indemnizatie20_casp='7'"
                + " indemnizatie20_cass='40' indemnizatie20_venit='860' indemnizatie20_impozit='86'/>"
                + "<cap20 indemnizatie20_luna='2' indemnizatie20_bruta='1500' indemnizatie20_cas='150' indemnizatie20_casp='9'"
                + " indemnizatie20_cass='60' indemnizatie20_venit='1290' indemnizatie20_impozit='129'/>");
        assertEquals(List.of(), validator._errors);
        assertEquals(2, validator._cap20._tagCounts[Cap20.ID_INT_CAP20]);
        assertEquals(250, validator._d212.total_indemnizatie20_cas);
        assertEquals(100, validator._d212.total_indemnizatie20_cass);
        assertEquals(215, validator._d212.total_indemnizatie20_impozit);
    }

    @Test
    public void acceptsBoundsAndRejectsJustBeyond() throws Exception {
        // 999999999999999 and 0 pass while 1000000000000000 and -1 fail. These are the same values
        // as LONG_15 and LONG_0 in DECConst.
        ValidatorImpl validator = validate(
                "<cap20 indemnizatie20_luna='3' indemnizatie20_bruta='0' indemnizatie20_cas='999999999999999'"
                + " indemnizatie20_cass='1000000000000000' indemnizatie20_venit='-1' indemnizatie20_impozit='0'/>");
        assertEquals(List.of("invalid indemnizatie20_cass=1000000000000000", "invalid indemnizatie20_venit=-1"),
                validator._errors);
    }

}
