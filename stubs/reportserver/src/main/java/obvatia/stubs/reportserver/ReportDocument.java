/*
 * STAND-IN for an i-net Clear Reports report server, which can't be had: it renders no .rpt file. The "rendered"
 * report is a plain document built from the request itself: the report's name and its parameters, laid out on pages.
 */
package obvatia.stubs.reportserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * The document of one report request, with its text pages, its PDF and PostScript forms and its SQL.
 */
public class ReportDocument {

    /** Lines of text on one page. */
    public static final int LINES_PER_PAGE = 40;

    private static final String PARAM_PREFIX = "param_";
    private static final String HOST_AND_PORT_PARAM = "param_rptserverhostandport";

    private final String reportName;
    private final String operation;
    private final String workstation;
    private final Map<String, List<String>> parameters = new LinkedHashMap<String, List<String>>();

    /**
     * @param request the request's properties, keys in lower case, values decoded: report ("file:<path>.rpt"),
     *                param_<name> (a value, or "[v1,v2,...]" for several), workstation, absoperation (p, r or e)
     */
    public ReportDocument(Map<String, String> request) {
        String report = request.get("report");
        if (report == null || report.trim().isEmpty()) {
            throw new IllegalArgumentException("The request names no report");
        }
        report = report.trim();
        if (report.startsWith("file:")) {
            report = report.substring("file:".length());
        }
        reportName = report.substring(Math.max(report.lastIndexOf('/'), report.lastIndexOf('\\')) + 1);
        operation = request.get("absoperation");
        workstation = request.get("workstation");
        for (Map.Entry<String, String> entry : request.entrySet()) {
            String key = entry.getKey();
            if (key.startsWith(PARAM_PREFIX) && !HOST_AND_PORT_PARAM.equals(key)) {
                parameters.put(key.substring(PARAM_PREFIX.length()), values(entry.getValue()));
            }
        }
    }

    /** A document from request properties (as sent over RMI), parameters in the order of their names. */
    public static ReportDocument fromProperties(Properties request) {
        Map<String, String> map = new TreeMap<String, String>();
        for (String key : request.stringPropertyNames()) {
            map.put(key.toLowerCase(), request.getProperty(key));
        }
        return new ReportDocument(map);
    }

    private static List<String> values(String value) {
        List<String> values = new ArrayList<String>();
        String v = value == null ? "" : value;
        if (v.startsWith("[") && v.endsWith("]")) {
            for (String one : v.substring(1, v.length() - 1).split(",", -1)) {
                values.add(one);
            }
        } else {
            values.add(v);
        }
        return values;
    }

    public String getReportName() {
        return reportName;
    }

    /** The report's parameters in request order, each with its values. */
    public Map<String, List<String>> getParameters() {
        return parameters;
    }

    /** The pages, each a list of lines: a title line, then the request's lines. */
    public List<List<String>> getPages() {
        List<String> body = new ArrayList<String>();
        if (workstation != null) {
            body.add("Workstation: " + workstation);
        }
        if (operation != null) {
            body.add("Operation: " + operation);
        }
        body.add("Parameters:");
        for (Map.Entry<String, List<String>> parameter : parameters.entrySet()) {
            String label = "  " + parameter.getKey() + " = ";
            for (String value : parameter.getValue()) {
                body.add(label + value);
                label = label.replaceAll(".", " ");
            }
        }
        int bodyLines = LINES_PER_PAGE - 1;
        int count = Math.max(1, (body.size() + bodyLines - 1) / bodyLines);
        List<List<String>> pages = new ArrayList<List<String>>();
        for (int page = 0; page < count; page++) {
            List<String> lines = new ArrayList<String>();
            lines.add("Report: " + reportName + "    page " + (page + 1) + " of " + count);
            lines.addAll(body.subList(page * bodyLines, Math.min(body.size(), (page + 1) * bodyLines)));
            pages.add(lines);
        }
        return pages;
    }

    /** The text of the pages, separated by form feeds: what the viewer receives. */
    public String toText() {
        StringBuilder text = new StringBuilder();
        for (List<String> page : getPages()) {
            if (text.length() > 0) {
                text.append('\f');
            }
            text.append(String.join("\n", page)).append('\n');
        }
        return text.toString();
    }

    /**
     * The query of the report: its table (the report's name) filtered by its parameters.
     */
    public String toSQL() {
        StringBuilder sql = new StringBuilder("SELECT * FROM ");
        sql.append(reportName.replaceFirst("(?i)\\.rpt$", "").replaceAll("\\W", "_"));
        String glue = " WHERE ";
        for (Map.Entry<String, List<String>> parameter : parameters.entrySet()) {
            sql.append(glue).append(parameter.getKey().replaceAll("\\W", "_"));
            List<String> quoted = new ArrayList<String>();
            for (String value : parameter.getValue()) {
                quoted.add("'" + value.replace("'", "''") + "'");
            }
            sql.append(quoted.size() == 1 ? " = " + quoted.get(0) : " IN (" + String.join(", ", quoted) + ")");
            glue = " AND ";
        }
        return sql.toString();
    }

    /** Writes the pages as a PDF document (A4, Courier 10pt). */
    public void writePdf(OutputStream out) throws IOException {
        List<List<String>> pages = getPages();
        List<byte[]> objects = new ArrayList<byte[]>();
        int firstPage = 4;
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(firstPage + 2 * i).append(" 0 R ");
        }
        objects.add(ascii("<< /Type /Catalog /Pages 2 0 R >>"));
        objects.add(ascii("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>"));
        objects.add(ascii("<< /Type /Font /Subtype /Type1 /BaseFont /Courier /Encoding /WinAnsiEncoding >>"));
        for (int i = 0; i < pages.size(); i++) {
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(ascii("BT /F1 10 Tf 12 TL 56 786 Td\n"));
            for (String line : pages.get(i)) {
                content.write('(');
                content.write(escaped(line));
                content.write(ascii(") Tj T*\n"));
            }
            content.write(ascii("ET\n"));
            objects.add(ascii("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842]"
                              + " /Resources << /Font << /F1 3 0 R >> >> /Contents " + (firstPage + 2 * i + 1) + " 0 R >>"));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            stream.write(ascii("<< /Length " + content.size() + " >>\nstream\n"));
            stream.write(content.toByteArray());
            stream.write(ascii("endstream"));
            objects.add(stream.toByteArray());
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        pdf.write(ascii("%PDF-1.4\n"));
        List<Integer> offsets = new ArrayList<Integer>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.size());
            pdf.write(ascii((i + 1) + " 0 obj\n"));
            pdf.write(objects.get(i));
            pdf.write(ascii("\nendobj\n"));
        }
        int xref = pdf.size();
        pdf.write(ascii("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n"));
        for (int offset : offsets) {
            pdf.write(ascii(String.format("%010d 00000 n \n", offset)));
        }
        pdf.write(ascii("trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref
                        + "\n%%EOF\n"));
        out.write(pdf.toByteArray());
    }

    /** Writes the pages as a PostScript (level 3) document (A4, Courier 10pt). */
    public void writePostScript(OutputStream out) throws IOException {
        List<List<String>> pages = getPages();
        ByteArrayOutputStream ps = new ByteArrayOutputStream();
        ps.write(ascii("%!PS-Adobe-3.0\n%%Title: " + reportName + "\n%%LanguageLevel: 3\n%%Pages: " + pages.size()
                       + "\n%%DocumentMedia: A4 595 842 0 () ()\n%%EndComments\n"));
        for (int i = 0; i < pages.size(); i++) {
            ps.write(ascii("%%Page: " + (i + 1) + " " + (i + 1) + "\n<< /PageSize [595 842] >> setpagedevice\n"
                           + "/Courier findfont 10 scalefont setfont\n"));
            int y = 786;
            for (String line : pages.get(i)) {
                ps.write(ascii("56 " + y + " moveto ("));
                ps.write(escaped(line));
                ps.write(ascii(") show\n"));
                y -= 12;
            }
            ps.write(ascii("showpage\n"));
        }
        ps.write(ascii("%%EOF\n"));
        out.write(ps.toByteArray());
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    /** A line as a PDF/PostScript string body: Latin-1, with ( ) \ and non-ASCII characters escaped. */
    private static byte[] escaped(String line) {
        StringBuilder s = new StringBuilder();
        for (char c : line.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') {
                s.append('\\').append(c);
            } else if (c >= 32 && c < 127) {
                s.append(c);
            } else {
                s.append(String.format("\\%03o", c < 256 ? (int) c : (int) '?'));
            }
        }
        return ascii(s.toString());
    }
}
