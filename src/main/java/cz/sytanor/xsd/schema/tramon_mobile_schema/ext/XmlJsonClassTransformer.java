/*
 * Rewrites compiled schema classes so that they carry no runtime-visible annotations. main
 * collects every class found by setupReflection and loads each into a Javassist ClassPool,
 * renaming the package where it matches. It then clears the visible annotations of the class, its
 * fields and its methods, and writes the result to ./target/classes. An error on one class is
 * printed and remembered, so every class is tried before main fails.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.ext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import javassist.CannotCompileException;
import javassist.ClassClassPath;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtField;
import javassist.CtMethod;
import javassist.NotFoundException;
import javassist.bytecode.AnnotationsAttribute;
import javassist.bytecode.ClassFile;
import javassist.bytecode.ConstPool;
import javassist.bytecode.FieldInfo;
import javassist.bytecode.MethodInfo;
import javassist.bytecode.annotation.Annotation;

import org.reflections.Reflections;
import org.reflections.scanners.ResourcesScanner;
import org.reflections.scanners.SubTypesScanner;
import org.reflections.util.ClasspathHelper;
import org.reflections.util.ConfigurationBuilder;
import org.reflections.util.FilterBuilder;

public class XmlJsonClassTransformer {

	public static void main(String[] args) {		
		System.out.print("Kockopes is running");
		ClassPool cp = ClassPool.getDefault();
		Reflections reflections = setupReflection();
		
		// The subtype scanner keeps Object, so this set already holds all scanned classes. Enums
		// and ArrayList subclasses are added as well, and the HashSet drops the duplicates.
		Set<Class<? extends Object>> allClasses = reflections.getSubTypesOf(Object.class);
		Set<Class<? extends Enum>> allEnums = reflections.getSubTypesOf(Enum.class);
		Set<Class<? extends ArrayList>> allCollections = reflections.getSubTypesOf(ArrayList.class);		
		
		Set<Class<?>> classes = new HashSet<Class<?>>();
		
		classes.addAll(allClasses);
		classes.addAll(allEnums);
		classes.addAll(allCollections);
		
		
		// Lets the pool also find class files through the loader of JtsUtil, in addition to its
		// default class path.
		cp.insertClassPath(new ClassClassPath(JtsUtil.class));
		
		boolean failed = false;
		for(Class<?> clazz : classes) {			
			try {
				// A name containing schema.tramon_server_schema is moved to the
				// tramon_mobile_schema package, and other names stay unchanged. replaceAll reads
				// its first argument as a regular expression, so each dot in it matches any
				// character.
				CtClass cc = cp.getAndRename(clazz.getName(), clazz.getName().replaceAll("schema.tramon_server_schema", "schema.tramon_mobile_schema"));
				
		        ClassFile ccFile = cc.getClassFile();
		        
		        ConstPool cpool = ccFile.getConstPool();
		        
		        // The empty visible-annotations attribute takes the place of the class file's
		        // existing attribute of that name, which drops the class-level annotations.
		        AnnotationsAttribute attr = new AnnotationsAttribute(cpool, AnnotationsAttribute.visibleTag);
		        attr.setAnnotations(new Annotation[]{});
		        
		        ccFile.addAttribute(attr);           
		        
		        removeFieldAnnotations(cc);	        
		        
		        removeMethodAnnotations(cc);
		        
		       
		        // The path is relative to the working directory, and the class is written under
		        // the directory of its possibly new package.
		        cc.writeFile("./target/classes");
		                     		        
			} catch (NotFoundException e) {
				e.printStackTrace();
				failed = true;
            } catch (CannotCompileException e) {
                e.printStackTrace();
                failed = true;
            } catch (IOException e) {
            	e.printStackTrace();
            	failed = true;
            }
		}
		// Thrown only after every class has been tried, so one failure does not stop the rest.
		if (failed) {
			throw new IllegalStateException("Some schema classes were not transformed");
		}
	}
	
	public static Reflections setupReflection(){
		LinkedList<ClassLoader> classLoadersList = new LinkedList<ClassLoader>();
		classLoadersList.add(ClasspathHelper.contextClassLoader());
		classLoadersList.add(ClasspathHelper.staticClassLoader());
		// URLs come from the context and static class loaders plus java.class.path, and the filter
		// keeps only inputs under the tramon_mobile_schema package.
		return new Reflections(new ConfigurationBuilder()
				.setScanners(new SubTypesScanner(false /* don't exclude Object.class */), new ResourcesScanner())
				.setUrls(ClasspathHelper.forClassLoader(classLoadersList.toArray(new ClassLoader[0])))
				.addUrls(ClasspathHelper.forJavaClassPath())
				.filterInputsBy(new FilterBuilder().include(FilterBuilder.prefix("cz.sytanor.xsd.schema.tramon_mobile_schema"))));		
	}
	
	/**
	 * Only attributes with the visible tag are emptied, so annotations without runtime visibility
	 * stay. addAttribute puts the emptied attribute back in place of the old one.
	 */
	public static void removeFieldAnnotations(CtClass cc){
		for(CtField ctField : cc.getFields()) {
        	FieldInfo info = ctField.getFieldInfo();			        	
			AnnotationsAttribute attr = (AnnotationsAttribute)info.getAttribute(AnnotationsAttribute.visibleTag);
			if(attr != null) {
				attr.setAnnotations(new Annotation[]{});
				info.addAttribute(attr);
			}
        }
	}
	
	/**
	 * Works like removeFieldAnnotations, but on the methods returned by getMethods.
	 */
	public static void removeMethodAnnotations(CtClass cc){
		for(CtMethod ctMethod : cc.getMethods()) {
        	MethodInfo info = ctMethod.getMethodInfo();			        	
			AnnotationsAttribute attr = (AnnotationsAttribute)info.getAttribute(AnnotationsAttribute.visibleTag);
			if(attr != null){
				attr.setAnnotations(new Annotation[]{});
				info.addAttribute(attr);
			}
        }
	}

}
