/*
 * JUnit 4 checks of the schema's value types: parsing and formatting of coordinate lists, points,
 * phone numbers and UUID lists, distances and splitting along a line on a sphere, and a XOR round
 * trip through Base64. The tests share no state. Most line tests use a line along the equator,
 * where each 0.01 degree of longitude is one M, so expected lengths are plain multiples of M. In
 * text, coordinates come longitude first, and the getters return integer millionths of a degree.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.ext;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;

public class SchemaValueTypesTest {

  /** 0.01 degree of longitude on the equator, in meters. */
  private static final double M = Math.toRadians(0.01) * 6371000;

  @Test
  public void latLonArrayTextAndLength() {
    // Points are separated by commas and read as longitude, latitude and an optional elevation.
    // Only the second point here has an elevation.
    LatLonArray line = LatLonArray.fromText("14.5 50.1,14.51 50.1 250");
    assertEquals(2, line.size());
    assertEquals(50100000, line.get(0).getLat());
    assertEquals(14510000, line.get(1).getLon());
    // The elevation of 250 m is also held in millionths.
    assertEquals(250000000, line.get(1).getEle());
    assertEquals("14.5 50.1,14.51 50.1 250", line.toString());
    assertNull(LatLonArray.fromText(""));
    try {
      // A malformed point makes the constructor throw a RuntimeException that wraps the
      // IllegalArgumentException, while LatLon throws it unwrapped.
      new LatLonArray("14 50,abc");
      fail();
    } catch (RuntimeException expected) {
      assertTrue(expected.getCause() instanceof IllegalArgumentException);
    }
    LatLonArray equator = new LatLonArray("14 0,14.01 0,14.03 0");
    // Segments of 0.01 and 0.02 degree add up to 3 M.
    assertEquals(3 * M, equator.lengthOnSphere(), 1e-6);
  }

  @Test
  public void latLonArrayPointAtDistance() {
    LatLonArray equator = new LatLonArray("14 0,14.01 0,14.03 0");
    // 1.5 M lies 0.5 M into the 2 M second segment, a quarter of its length, so the longitude is
    // 14.01 + 0.005 = 14.015.
    assertEquals(14015000, equator.pointAtDistance(1.5 * M).getLon());
    assertEquals(0, equator.pointAtDistance(1.5 * M).getLat());
    // A distance that falls exactly on a vertex returns the stored point itself, not a new one.
    assertSame(equator.get(1), equator.pointAtDistance(M));
    // Distances past the end clamp to the last point.
    assertSame(equator.get(2), equator.pointAtDistance(10 * M));
    // A single point has no segment, so the result is null.
    assertNull(new LatLonArray("14 0").pointAtDistance(1));
  }

  @Test
  public void latLonArraySplitAtDistances() {
    LatLonArray equator = new LatLonArray("14 0,14.01 0,14.03 0");
    // The distances come unsorted and include 0. The parts come out in order and 0 adds no empty
    // part, so the cuts fall at 0.5, 1, 1.5 and 1.75 M and the line still splits into five parts.
    LatLonArray.Splitted[] parts = equator.splitAtDistances(Arrays.asList(1.5 * M, 0.5 * M, M, 0.0, 1.75 * M));
    assertEquals(5, parts.length);
    assertEquals("14 0,14.005 0", parts[0].getPart().toString());
    assertEquals("14.005 0,14.01 0", parts[1].getPart().toString());
    assertEquals("14.01 0,14.015 0", parts[2].getPart().toString());
    assertEquals("14.015 0,14.0175 0", parts[3].getPart().toString());
    assertEquals("14.0175 0,14.03 0", parts[4].getPart().toString());
    assertEquals(1.5 * M, parts[2].getToDistance(), 1e-9);
    // The fourth part starts at 1.5 M, which lies on segment index 1, from 14.01 to 14.03.
    assertEquals(1, parts[3].getFromSegment());
    assertEquals(3 * M, parts[4].getToDistance(), 1e-6);
    assertNull(new LatLonArray("14 0").splitAtDistances(Arrays.asList(1.0)));
  }

  @Test
  public void latLonArrayLengthCountsEachPointsElevation() {
    // Elevation rises 100 m over one M, so the length is the hypotenuse, not M.
    assertEquals(Math.hypot(M, 100), new LatLonArray("14 0 0,14.01 0 100").lengthOnSphere(), 1e-6);
  }

  @Test
  public void latLonArrayProjectsAPointBehindTheStartOntoTheStartOnly() {
    LatLonArray equator = new LatLonArray("14 0,14.01 0,14.03 0");
    // The point is about 45 m west and 11 m north of the start, inside the 100 m limit, so it
    // projects onto the start itself.
    assertEquals(14000000, equator.projectionAtPoint(new LatLon(0.0001, 13.9996), 100).getProjection().getLon());
    // At 0.005 degree west, about 556 m away, it is beyond the limit and gets no projection.
    assertNull(equator.projectionAtPoint(new LatLon(0.0001, 13.995), 100));
  }

  @Test
  public void latLonArrayInfoAtTheEndIsOnTheLastSegment() {
    // At exactly the full length the point belongs to the last segment, index 1.
    assertEquals(1, new LatLonArray("14 0,14.01 0,14.03 0").infoAtDistance(3 * M).getSegment());
  }

  @Test
  public void latLonDistance() {
    LatLon prague = new LatLon(50.0875, 14.4214);
    // The numeric constructor takes latitude first and the text takes longitude first.
    LatLon north = new LatLon("14.4214 51.0875");
    assertEquals(50087500, prague.getLat());
    assertEquals(100 * M, prague.distanceOnSphere(north), 1e-6);
    assertEquals(185900, prague.distanceOnSphere(new LatLon(49.1951, 16.6068)), 500);
    // Only the third values differ, by 500, and that difference is the whole distance.
    assertEquals(500, LatLon.distance3D(50, 14, 100, 50, 14, 600), 1e-9);
    LatLon copy = prague.clone();
    assertTrue(copy != prague && copy.equalsTo2D(prague));
    try {
      new LatLon("14.4");
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void phoneNumberParsingAndValidity() {
    PhoneNumber cz = new PhoneNumber("+420 602-123 456");
    assertTrue(cz.isValid());
    assertEquals("+420602123456", cz.getMsisdn());
    assertEquals("420", cz.getPrefix());
    assertEquals("602123456", cz.getNationalPhone());
    assertArrayEquals(new String[]{"CZ"}, cz.getCountries());
    // When the prefix is passed separately, brackets and spaces are dropped, but the national
    // number keeps its leading 0.
    PhoneNumber de = new PhoneNumber("49", "(030) 1234567");
    assertTrue(de.isValid());
    assertEquals("49", de.getPrefix());
    assertEquals("0301234567", de.getNationalPhone());
    // A leading 00 is read like +, so the prefix is 1.
    PhoneNumber us = new PhoneNumber("0012025550100");
    assertEquals("1", us.getPrefix());
    // Without + or 00 there is no prefix, so the number is invalid.
    assertFalse(new PhoneNumber("602123456").isValid());
    assertFalse(new PhoneNumber("+420 60a").isValid());
    assertNull(PhoneNumber.fromText(""));
  }

  @Test
  public void phoneNumberTextIsTheNumber() {
    String text = PhoneNumber.toText(new PhoneNumber("+420 602-123 456"));
    assertEquals("+420602123456", text);
    assertEquals("420", PhoneNumber.fromText(text).getPrefix());
  }

  @Test
  public void uuidListTextRoundTrip() {
    UUID a = UUID.fromString("123e4567-e89b-12d3-a456-426614174000");
    UUID b = UUID.fromString("00000000-0000-0000-0000-000000000001");
    // Spaces and newlines both separate and surround the UUIDs.
    UuidList list = UuidList.parse("  " + a + "\n " + b + " ");
    assertEquals(Arrays.asList(a, b), list);
    assertEquals(a + " " + b, UuidList.uuidListToString(list));
    // An empty list formats as null, and null text builds an empty list.
    assertNull(UuidList.uuidListToString(new UuidList()));
    assertTrue(new UuidList((String) null).isEmpty());
    try {
      UuidList.parse("not-a-uuid");
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void xorEncryptThenDecrypt() {
    byte[] data = "Tramon data ř".getBytes(StandardCharsets.UTF_8);
    byte[] secret = {1, 2, 3};
    // The secret is shorter than the data, and the round trip still holds.
    String crypted = XOR.encrypt(data, secret);
    assertFalse(Arrays.equals(data, org.apache.commons.codec.binary.Base64.decodeBase64(crypted)));
    assertArrayEquals(data, XOR.decrypt(crypted, secret));
    try {
      XOR.encrypt(data, new byte[0]);
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }
}
