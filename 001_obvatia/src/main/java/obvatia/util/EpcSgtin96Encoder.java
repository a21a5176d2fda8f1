package obvatia.util;

import java.math.BigInteger;

/**
 * <code>EpcSgtin96Encoder</code> encodes an SGTIN given as an EPC URI into the 96-bit EPC of an RFID tag
 * (GS1 EPC Tag Data Standard, SGTIN-96), as 24 hexadecimal digits.
 */
public class EpcSgtin96Encoder {

    private static final int HEADER = 0x30;
    /** Company prefix bits per partition value (index = partition, 12 - index digits of company prefix). */
    private static final int[] COMPANY_BITS = {40, 37, 34, 30, 27, 24, 20};
    private static final int[] ITEM_BITS = {4, 7, 10, 14, 17, 20, 24};
    private static final int SERIAL_BITS = 38;

    /**
     * @param uri "urn:epc:id:sgtin:CompanyPrefix.ItemReference.Serial" (or just "CompanyPrefix.ItemReference.Serial"),
     *            or the tag URI "urn:epc:tag:sgtin-96:Filter.CompanyPrefix.ItemReference.Serial"
     * @param filterValue the filter (0-7) used when the URI does not give one
     * @return the EPC as 24 upper-case hexadecimal digits
     * @throws IllegalArgumentException when the URI is not a valid SGTIN-96
     */
    public String getHEXfromURI(String uri, int filterValue) {
        String[] parts = uri.trim().substring(uri.trim().lastIndexOf(':') + 1).split("\\.");
        int filter = filterValue;
        int first = 0;
        if (parts.length == 4) {
            filter = Integer.parseInt(parts[0]);
            first = 1;
        } else if (parts.length != 3) {
            throw new IllegalArgumentException("Not an SGTIN URI: " + uri);
        }
        String company = parts[first];
        String item = parts[first + 1];
        String serial = parts[first + 2];
        int partition = 12 - company.length();
        if (partition < 0 || partition > 6 || company.length() + item.length() != 13 || filter < 0 || filter > 7
                || !(company + item + serial).matches("\\d+") || (serial.length() > 1 && serial.startsWith("0"))) {
            throw new IllegalArgumentException("Not an SGTIN-96 URI: " + uri);
        }
        BigInteger serialNo = new BigInteger(serial);
        if (serialNo.bitLength() > SERIAL_BITS) {
            throw new IllegalArgumentException("Serial number too large for SGTIN-96: " + uri);
        }
        BigInteger epc = BigInteger.valueOf(HEADER)
                .shiftLeft(3).or(BigInteger.valueOf(filter))
                .shiftLeft(3).or(BigInteger.valueOf(partition))
                .shiftLeft(COMPANY_BITS[partition]).or(new BigInteger(company))
                .shiftLeft(ITEM_BITS[partition]).or(new BigInteger(item))
                .shiftLeft(SERIAL_BITS).or(serialNo);
        return String.format("%024X", epc);
    }
}
