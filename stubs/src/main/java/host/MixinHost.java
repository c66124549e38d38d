// Stand-in for Fabric Loader's mixin host: a class loader weaving classes with Mixin.
package host;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;

import com.google.gson.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinHost extends ClassLoader {
	private static IMixinTransformer transformer;

	public MixinHost(ClassLoader pParent) { super(pParent); }

	protected synchronized Class<?> loadClass(String pName, boolean pResolve) throws ClassNotFoundException {
		if (!pName.startsWith("net.minecraft.") && !pName.startsWith("com.sysalix.")) return super.loadClass(pName, pResolve);
		Class<?> loaded = findLoadedClass(pName);
		if (loaded != null) return loaded;
		try {
			if (transformer == null) boot();
			byte[] bytes = transformer.transformClassBytes(pName, pName, bytes(pName));
			return defineClass(pName, bytes, 0, bytes.length);
		} catch (Exception e) { throw new ClassNotFoundException(pName, e); }
	}

	private void boot() throws Exception {
		MixinBootstrap.init();
		for (URL url : Collections.list(getParent().getResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream())) {
				// Only string entries are read here; Fabric Loader also accepts object entries
				// carrying a config name, which getAsString rejects.
				new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
			}
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
		gotoPhase.setAccessible(true);
		for (Phase phase : new Phase[] { Phase.INIT, Phase.DEFAULT }) gotoPhase.invoke(null, phase);
	}

	static byte[] bytes(String pName) throws IOException {
		try (InputStream in = MixinHost.class.getClassLoader().getResourceAsStream(pName.replace('.', '/') + ".class")) {
			if (in == null) throw new FileNotFoundException(pName);
			return in.readAllBytes();
		}
	}

	public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
		private record Key(String name) implements IPropertyKey {}
		private final Map<IPropertyKey, Object> properties = new HashMap<>();

		public String getName() { return "MixinHost"; }
		public boolean isValid() { return true; }
		public void offer(IMixinInternal pInternal) { if (pInternal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer(); super.offer(pInternal); }
		public IClassProvider getClassProvider() { return this; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String pName) { return ClassLoader.getSystemResourceAsStream(pName); }
		public URL[] getClassPath() { return new URL[0]; }
		public Class<?> findClass(String pName) throws ClassNotFoundException { return findClass(pName, true); }
		public Class<?> findClass(String pName, boolean pInit) throws ClassNotFoundException { return Class.forName(pName, pInit, ClassLoader.getSystemClassLoader()); }
		public Class<?> findAgentClass(String pName, boolean pInit) { return null; }
		public ClassNode getClassNode(String pName) throws IOException { return getClassNode(pName, true, 0); }
		public ClassNode getClassNode(String pName, boolean pTransform) throws IOException { return getClassNode(pName, pTransform, 0); }
		public ClassNode getClassNode(String pName, boolean pTransform, int pFlags) throws IOException { ClassNode node = new ClassNode(); new ClassReader(bytes(pName)).accept(node, pFlags); return node; }
		public IPropertyKey resolveKey(String pName) { return new Key(pName); }
		public <T> T getProperty(IPropertyKey pKey) { return getProperty(pKey, null); }
		public void setProperty(IPropertyKey pKey, Object pValue) { properties.put(pKey, pValue); }
		public <T> T getProperty(IPropertyKey pKey, T pDefault) { return (T) properties.getOrDefault(pKey, pDefault); }
		public String getPropertyString(IPropertyKey pKey, String pDefault) { return Objects.toString(properties.get(pKey), pDefault); }
	}
}
