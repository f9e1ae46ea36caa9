// Android build steps that Maven has no plugin for, run by gmavenplus in generate-sources:
// 1. unpack each AAR, point its artifact at classes.jar so javac, kotlinc and surefire see it;
// 2. copy the sources (src/main/java and stubs/) less the pom's exclude list into one source root;
// 3. compile resources with Debian's aapt v1 into an .ap_ and R for cn.com.elbelio, then write each
//    library's R as empty subclasses of it, and the test_config.properties Robolectric reads.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.*
import java.util.zip.*
import groovy.xml.XmlSlurper

def buildDir = new File(project.build.directory)
def base = project.basedir
def appPackage = 'cn.com.elbelio'
def log = { String m -> println "[android] $m" }

def unzip = { File zip, File dir ->
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.isDirectory()) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << z.getInputStream(e) }
        }
    }
}

// aapt v1 rejects a few constructs of newer AAR resources; a patched copy fixes them.
def patchRes = { File src, File dst ->
    dst.deleteDir()
    src.eachFileRecurse { f ->
        if (f.isDirectory()) return
        def rel = src.toPath().relativize(f.toPath()).toString()
        def out = new File(dst, rel); out.parentFile.mkdirs()
        if (!f.name.endsWith('.xml')) { Files.copy(f.toPath(), out.toPath()); return }
        def t = f.getText('UTF-8')
        if (rel.startsWith('values')) {
            t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
            t = t.replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
        } else {
            t = t.replaceAll(/"@id\//, '"@+id/')
        }
        out.setText(t, 'UTF-8')
    }
}

// 1. AARs
def aarRoot = new File(buildDir, 'aar')
def resDirs = []
def libPackages = new LinkedHashSet()
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.text != a.file.path || stamp.lastModified() < a.file.lastModified()) {
        unzip(a.file, dir)
        def res = new File(dir, 'res')
        if (res.isDirectory()) patchRes(res, new File(dir, 'res-patched'))
        // Jars under libs/ are merged with classes.jar so one file stands on the class path.
        def libs = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: []
        def classes = new File(dir, 'classes.jar')
        def all = new File(dir, 'classes-all.jar')
        def seen = new HashSet()
        new ZipOutputStream(all.newOutputStream()).withCloseable { zos ->
            ([classes] + libs).findAll { it.exists() }.each { j ->
                new ZipFile(j).withCloseable { z ->
                    z.entries().each { e ->
                        if (e.isDirectory() || !seen.add(e.name)) return
                        zos.putNextEntry(new ZipEntry(e.name)); zos << z.getInputStream(e); zos.closeEntry()
                    }
                }
            }
        }
        stamp.text = a.file.path
    }
    def h = new DefaultArtifactHandler('aar')
    h.extension = 'jar'; h.addedToClasspath = true; h.language = 'java'
    a.artifactHandler = h
    a.file = new File(dir, 'classes-all.jar')
    def patched = new File(dir, 'res-patched')
    if (a.scope != 'test' && patched.isDirectory() && patched.list().length > 0) resDirs << patched
    def manifest = new File(dir, 'AndroidManifest.xml')
    def rtxt = new File(dir, 'R.txt')
    if (manifest.exists() && rtxt.exists() && rtxt.length() > 0) {
        libPackages << new XmlSlurper().parse(manifest).@package.toString()
    }
}

// 2. Sources less the exclude list (one glob a line, relative to src/main/java or stubs/).
def excludeText = session.userProperties.containsKey('build.excludes') ? session.userProperties['build.excludes'] : project.properties['build.excludes']
def excludes = (excludeText ?: '').replace(',', '\n').readLines()*.trim().findAll { it && !it.startsWith('#') }
def matchers = excludes.collect { FileSystems.default.getPathMatcher('glob:' + it) }
def srcOut = new File(buildDir, 'src-main')
def wanted = new HashSet()
[new File(base, 'src/main/java'), new File(base, 'stubs')].findAll { it.isDirectory() }.each { root ->
    root.eachFileRecurse { f ->
        if (f.isDirectory() || !(f.name.endsWith('.java') || f.name.endsWith('.kt'))) return
        def rel = root.toPath().relativize(f.toPath())
        if (matchers.any { it.matches(rel) }) return
        def out = new File(srcOut, rel.toString()); out.parentFile.mkdirs()
        wanted << out.canonicalPath
        if (!out.exists() || out.lastModified() != f.lastModified() || out.length() != f.length()) {
            Files.copy(f.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
        }
    }
}
if (srcOut.exists()) srcOut.eachFileRecurse { f -> if (f.isFile() && !wanted.contains(f.canonicalPath)) f.delete() }
def genR = new File(buildDir, 'generated-sources/r')
project.compileSourceRoots.clear()
project.addCompileSourceRoot(srcOut.path)
project.addCompileSourceRoot(genR.path)

// 3. Resources
def frameworkRes = session.userProperties['framework.res'] ?: '/usr/share/android-framework-res/framework-res.apk'
def apk = new File(buildDir, 'resources.ap_')
genR.deleteDir(); genR.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--custom-package', appPackage,
           '-M', new File(base, 'src/main/AndroidManifest.xml').path, '-I', frameworkRes,
           '-J', genR.path, '-F', apk.path, '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def aaptOut = p.inputStream.text
if (p.waitFor() != 0) { println aaptOut; throw new RuntimeException('aapt failed') }
def rFile = new File(genR, appPackage.replace('.', '/') + '/R.java')
def rText = rFile.getText('UTF-8').replace('public static final class', 'public static class')
rFile.setText(rText, 'UTF-8')
def types = (rText =~ /public static class (\w+) \{/).collect { it[1] }
// Library code resolves its R fields through these subclasses of the app R.
(libPackages + ['cn.com.privemex', 'com.pellerel.mylibra', 'cn.com.gartator']).findAll {
    it != appPackage && it != 'androidx.cardview'
}.each { pkg ->
    def f = new File(genR, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
    f.text = "package ${pkg};\n\npublic final class R {\n" +
        types.collect { "    public static class ${it} extends ${appPackage}.R.${it} {}\n" }.join('') + "}\n"
}
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_resource_apk=${apk.path}
android_merged_assets=${assets.path}
android_custom_package=${appPackage}
"""
log "${resDirs.size()} AAR res dirs, ${libPackages.size()} library R classes, ${wanted.size()} sources"
