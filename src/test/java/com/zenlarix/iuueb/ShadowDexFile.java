/*
 * Robolectric shadow for DexFile that answers entries() with every class name on the JVM class
 * path, collected once and cached in a static list, so code that scans a DexFile for classes sees
 * the test run's classes.
 */
package com.zenlarix.iuueb;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import dalvik.system.DexFile;

/**
 * Robolectric host (robolectric.properties): the app's dex is the JVM class path here, so a DexFile lists the classes
 * found on it. ARouter.init reads the route tables (com.alibaba.android.arouter.routes.*) this way, as on a device.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    /**
     * Shared by all instances and built lazily by classNames(); null until first use.
     */
    private static List<String> classNames;

    /**
     * The file name is ignored, so every DexFile lists the same classes.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(classNames());
    }

    @Implementation
    protected void close() {
    }

    /**
     * Synchronized so concurrent first calls build the list only once.
     */
    private static synchronized List<String> classNames() {
        if (classNames == null) {
            Set<String> roots = new LinkedHashSet<>();
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                roots.add(entry);
                if (entry.endsWith(".jar")) {
                    // A malformed Class-Path entry or an unreadable jar ends this jar's manifest
                    // scan without failing the whole listing.
                    try (JarFile jar = new JarFile(entry)) {
                        // A jar's manifest Class-Path adds more roots; its space-separated entries
                        // are URIs, turned into file paths.
                        String manifestPath = jar.getManifest() == null ? null
                                : jar.getManifest().getMainAttributes().getValue("Class-Path");
                        if (manifestPath != null) {
                            for (String url : manifestPath.trim().split(" +")) {
                                roots.add(new File(URI.create(url).getPath()).getPath());
                            }
                        }
                    } catch (IOException | IllegalArgumentException ignored) {
                    }
                }
            }
            List<String> names = new ArrayList<>();
            for (String root : roots) {
                File file = new File(root);
                // Directories are walked recursively, and each path is made relative to the root
                // so it starts at the package.
                if (file.isDirectory()) {
                    try (Stream<Path> paths = Files.walk(file.toPath())) {
                        paths.map(p -> file.toPath().relativize(p).toString()).forEach(p -> addClass(names, p));
                    } catch (IOException ignored) {
                    }
                } else if (file.isFile() && root.endsWith(".jar")) {
                    try (JarFile jar = new JarFile(file)) {
                        jar.stream().forEach(e -> addClass(names, e.getName()));
                    } catch (IOException ignored) {
                    }
                }
            }
            classNames = names;
        }
        return classNames;
    }

    private static void addClass(List<String> names, String path) {
        if (path.endsWith(".class")) {
            // Drops the six-character ".class" suffix and turns separators into dots, so
            // com/a/B.class becomes com.a.B; nested classes keep their $ names.
            names.add(path.substring(0, path.length() - 6).replace(File.separatorChar, '.').replace('/', '.'));
        }
    }
}
