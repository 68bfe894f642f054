package cz.sytanor.xsd.schema.tramon_mobile_schema.ext;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Telephone number ("MSISDN" - mobile station international subscriber directory) with a check of its format.
 *
 */
public class PhoneNumber implements Serializable {

    /**
     * The constant PRE_PREFIXES_CHAR specifies intro of all phone numbers in international format, for most parts of world: + or 00 (as in more precise
     * ISO format +00)
     */
    private static final String PRE_PREFIXES_CHAR = "^(?:00|\\+)";
    /**
     * String phone number without this special chars
     */
    private static final String SPECIAL_CHARS = "[\\s\\-()]";
    /**
     * The constant PHONE_NUMBER_REGEX is a regular expression for phone numbers. It actually represents alternates
     * between 1 to 3-digit long prefixes possibilities prepended by a plus/pre-prefix: PRE_PREFIXES, followed by 1 to 14 digits.
     */
    private static final String PHONE_NUMBER_REGEX = PRE_PREFIXES_CHAR +
            "(9[976][0-9]|8[987530][0-9]|6[987][0-9]|5[90][0-9]|42[0-9]|" +
            "3[875][0-9]|2[98654321][0-9]|9[8543210]|8[6421]|6[6543210]|" +
            "5[87654321]|4[987654310]|3[9643210]|2[70]|7|1)[0-9]{1,14}$";
    private static final long serialVersionUID = -1L;
    private static final Logger logger = Logger.getLogger(PhoneNumber.class.getName());
    /**
     * Needs a full match of the intro, a listed calling-code shape and 1 to 14 more digits.
     * Separators must be removed first.
     */
    public static final Pattern PHONE_NUMBER_PATTERN = Pattern.compile(PHONE_NUMBER_REGEX);
    /**
     * The intro followed by exactly three digits. These may start with a calling code shorter than
     * three digits.
     */
    private static final String PHONE_PREFIX_WITH_3_DIGITS = PRE_PREFIXES_CHAR + "\\d{3}";
    private static final Pattern THREE_DIGIT_PREFIX = Pattern.compile(PHONE_PREFIX_WITH_3_DIGITS);
    /**
     * Built once when the class loads. Each calling code maps to every country that shares it.
     */
    private static final Map<String, List<CountryCode>> COUNTRY_CODES = initCountryCodes();
    private String msisdn;
    private String prefix;

    public PhoneNumber() {
    }

    /**
     * Init phone number
     *
     * @param phoneNumber Whole phone number with prefix, the non necessary characters will be cleaned.
     */
    public PhoneNumber(String phoneNumber) throws IllegalArgumentException {
        // Whitespace, dashes and brackets are removed before matching. Null input throws
        // NullPointerException.
        String clearedPhoneNumber = phoneNumber.replaceAll(SPECIAL_CHARS, "");
        init(clearedPhoneNumber);
    }

    /**
     * Init phone number
     *
     * @param prefix      Prefix of phone number
     * @param phoneNumber Phone number without prefix
     */
    public PhoneNumber(String prefix, String phoneNumber) {
        // Any intro on the given prefix is removed and one + is added back, so 00 and + intros
        // give the same number. If init finds no listed code, the given prefix is kept.
        this.prefix = prefix.replaceAll(SPECIAL_CHARS, "").replaceAll(PRE_PREFIXES_CHAR, "");
        String wholePhoneNumber = new StringBuilder().append("+").append(this.prefix).append(phoneNumber).toString().replaceAll(SPECIAL_CHARS, "");
        init(wholePhoneNumber);
    }

    /**
     * Read list of country codes, keyed by calling code.
     */
    private static Map<String, List<CountryCode>> initCountryCodes() {
        Properties propCC = new Properties();
        // A read error is only logged and leaves the map empty, so every number then has a null
        // prefix and is invalid.
        try (InputStream phoneInput = PhoneNumber.class.getClassLoader().getResourceAsStream("cz/sytanor/xsd/schema/tramon_mobile_schema/ext/PhoneNumber.properties")) {
            propCC.load(phoneInput);
        } catch (IOException e) {
            logger.warning("Can't open list of country codes.");
        }
        Map<String, List<CountryCode>> ccMap = new HashMap<String, List<CountryCode>>();
        // Keys are country letters and values are calling codes. The map is inverted so that a
        // calling code lists all its countries.
        for (Map.Entry<Object, Object> entry : propCC.entrySet()) {
            String iso2 = (String) entry.getKey();
            String cc = (String) entry.getValue();
            List<CountryCode> codes = ccMap.get(cc);
            if (codes == null) {
                codes = new ArrayList<CountryCode>(3);
            }
            codes.add(new CountryCode(cc, iso2));
            ccMap.put(cc, codes);
        }
        return Collections.unmodifiableMap(ccMap);
    }

    /**
     * Longest code first: the three digits after the intro are looked up, then their first two,
     * then the first one. Fewer than three digits after the intro means no prefix is found.
     */
    private void init(String phoneNumber) throws IllegalArgumentException {
        msisdn = phoneNumber;
        List<CountryCode> countryCode = null;
        // three digit
        Matcher threeDigitMatcher = THREE_DIGIT_PREFIX.matcher(phoneNumber);
        String extractedThreeDigitPrefix = null;
        if (threeDigitMatcher.find()) {
            String tDP = threeDigitMatcher.group(0);// get threedigit prefix
            extractedThreeDigitPrefix = tDP.replaceAll(PRE_PREFIXES_CHAR, "");// get threedigit prefix only with number address
            countryCode = COUNTRY_CODES.get(extractedThreeDigitPrefix);
        }
        if (countryCode == null && extractedThreeDigitPrefix != null) {// Maybe two digit? Try to find CC in COUNTRY_CODES.
            countryCode = getCountryCodeByLenghtDigit(extractedThreeDigitPrefix, 2);
            if (countryCode == null) {
                countryCode = getCountryCodeByLenghtDigit(extractedThreeDigitPrefix, 1);
            }
        }
        if (countryCode != null) {
            // Only the calling code is kept, so which of several countries sharing it is meant
            // stays open.
            prefix = countryCode.get(0).prefix;
        }
    }

    /**
     * Prepare chunk of phone number with concrete prefix length for find country code
     *
     * @param baseNumber   base of phone munber
     * @param endIndex     taked chunk prefix length
     */
    private List<CountryCode> getCountryCodeByLenghtDigit(String baseNumber, int endIndex) {
        return COUNTRY_CODES.get((baseNumber.substring(0, endIndex)).replaceAll(PRE_PREFIXES_CHAR, ""));
    }

    /**
     * Returns the length of the MSISDN (special characters already removed).
     * @return length int
     */
    public int length() {
        return msisdn.length();
    }

    private boolean validate() throws IllegalArgumentException {
        // A number is valid only if it matches the pattern and a listed calling code was found.
        return msisdn != null && PHONE_NUMBER_PATTERN.matcher(msisdn).matches() && prefix != null;
    }

    public boolean isValid() {
        return validate();
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * Returns phone number without the international intro and country prefix. If phone has no country prefix, only the intro is removed.
     * @return String phone number
     */
    public String getNationalPhone() {
        String nationalPhone = null;
        if (msisdn != null) {
            // Removes the intro followed by the calling code. A number that does not start that
            // way is returned unchanged.
            nationalPhone = msisdn.replaceAll(PRE_PREFIXES_CHAR + (prefix == null ? "" : prefix), "");
        }
        return nationalPhone;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String[] getCountries() {
        List<CountryCode> countries = COUNTRY_CODES.get(prefix);
        if (countries != null) {
            String[] arrCountries = new String[countries.size()];
            for (int i = 0; i < arrCountries.length; i++) {
                arrCountries[i] = countries.get(i).iso2Digit;
            }
            return arrCountries;
        } else {
            return new String[0];
        }
    }

    /**
     * Converting to text (composed string). Returns empty string for null.
     */
    public static String toText(PhoneNumber pn) {
        return pn != null ? pn.getMsisdn() : "";
    }

    public static PhoneNumber fromText(String phoneNumberText) {
        if (phoneNumberText != null && !phoneNumberText.isEmpty()) {
            return new PhoneNumber(phoneNumberText);
        } else {
            return null;
        }
    }

    private static final class CountryCode {
        /**
         * The Prefix telephone number.
         */
        public String prefix;

        /**
         * The Iso2 digit country code. This arrtribute can has exactly ISO 3166-1 alpha-2 country code.
         */
        public String iso2Digit;

        /**
         * A key that is not two characters after trimming throws here. Because this runs from
         * initCountryCodes, it fails class initialization.
         */
        private CountryCode(String countryCode, String countryShortcut) {
            this.prefix = countryCode;
            if (countryShortcut.trim().length() != 2) {
                throw new IllegalArgumentException("Bad format country shortcut. Only two or three decimal. See to settings properties file.");
            } else {
                this.iso2Digit = countryShortcut;
            }

        }

        @Override
        public String toString() {
            return "{" + "countryCode=" + prefix + ", countryShortcut=" + iso2Digit + '}';
        }
    }

}
