/*
 * Runs XmlJsonClassTransformer.main with the Java class path pointing at a temporary folder that
 * holds only the compiled Sample class. It then checks that the class is written under
 * target/classes with no runtime-visible annotations left. The annotations are counted by reading
 * the class file with Javassist, both before and after the transform.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javassist.bytecode.AnnotationsAttribute;
import javassist.bytecode.ClassFile;
import javassist.bytecode.FieldInfo;
import javassist.bytecode.MethodInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlJsonClassTransformerTest {

  /**
   * Deprecated is retained at run time, so the class, the field and the method each carry one
   * visible annotation, three in all.
   */
  @Deprecated
  public static class Sample {
    @Deprecated
    public int value;

    @Deprecated
    public void touch() {
    }
  }

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Resource path of Sample's class file. A nested class's binary name joins it to the outer class
   * with $.
   */
  private static final String PATH = "cz/sytanor/xsd/schema/tramon_mobile_schema/ext/XmlJsonClassTransformerTest$Sample.class";

  /** Visible annotations on the class, its field "value" and its method "touch". */
  private static int visibleAnnotations(InputStream in) throws Exception {
    ClassFile cf = new ClassFile(new DataInputStream(in));
    // The stream is closed here, so every call needs a fresh stream.
    in.close();
    int n = count((AnnotationsAttribute) cf.getAttribute(AnnotationsAttribute.visibleTag));
    for (Object f : cf.getFields()) {
      n += count((AnnotationsAttribute) ((FieldInfo) f).getAttribute(AnnotationsAttribute.visibleTag));
    }
    for (Object m : cf.getMethods()) {
      n += count((AnnotationsAttribute) ((MethodInfo) m).getAttribute(AnnotationsAttribute.visibleTag));
    }
    return n;
  }

  private static int count(AnnotationsAttribute attr) {
    // A class, field or method without the attribute counts as zero.
    return attr == null ? 0 : attr.getAnnotations().length;
  }

  @Test
  public void mainFindsSchemaClassesOnTheJavaClassPathAndWritesThemWithoutRuntimeAnnotations() throws Exception {
    // Confirms that the input really carries all three annotations before it is transformed.
    assertEquals(3, visibleAnnotations(getClass().getClassLoader().getResourceAsStream(PATH)));
    // As `java -cp <folder> ...` runs it on Java 9+: the class path holds only the sample, and no
    // class loader is a URLClassLoader.
    File input = new File(tmp.getRoot(), PATH);
    input.getParentFile().mkdirs();
    Files.copy(getClass().getClassLoader().getResourceAsStream(PATH), input.toPath(), StandardCopyOption.REPLACE_EXISTING);
    File output = new File("target/classes", PATH);
    // The real class path is saved here and restored in finally. The written class is then
    // deleted, so no stray file stays in target/classes.
    String saved = System.getProperty("java.class.path");
    try {
      System.setProperty("java.class.path", tmp.getRoot().getPath());
      XmlJsonClassTransformer.main(new String[0]);
      assertTrue(output.isFile());
      assertEquals(0, visibleAnnotations(new FileInputStream(output)));
    } finally {
      System.setProperty("java.class.path", saved);
      output.delete();
    }
  }
}
