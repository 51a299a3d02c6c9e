package app.integrity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

public class ReflectiveBlockCipher implements BlockCipher
{
	public final BlockCipher delegate;
	public final byte[] buffer;
	public ReflectiveBlockCipher(byte[] allocateFrom, BlockCipher instantiateFrom) throws Throwable
	{
		delegate = instantiateFrom;
		int classSeed = RegisterBank.getHashSeed() ^ 0x464341bc;
		int classNoise = RandomSource.nextInt();
		short classKey = (short)((classNoise | classSeed) & (~classNoise | ~classSeed));
		int[] classChars = new int["".length()];
		CodePointReader classReader = new CodePointReader("");
		int classLength = 0;
		while (classReader.hasNext())
		{
			int codePoint = classReader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int value = codec.decode(codePoint);
			classChars[classLength] = codec.encode(classKey + classLength + value);
			classLength++;
		}
		Class<?> cls_delegate = Class.forName(new String(classChars, 0, classLength));
		short methodKey = (short)(SeededRandom.getEntropyInt() ^ (0x1ea3ab94 | 0x1ea3ecce) & (~514042772 | ~514059470));
		int[] methodChars = new int["".length()];
		CodePointReader methodReader = new CodePointReader("");
		int methodLength = 0;
		while (methodReader.hasNext())
		{
			int codePoint = methodReader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int value = codec.decode(codePoint);
			int doubled = methodKey + methodKey;
			methodChars[methodLength] = codec.encode(doubled + methodLength + value);
			methodLength++;
		}
		Method m_delegate_length = cls_delegate.getMethod(new String(methodChars, 0, methodLength), new Class<?>[0]);
		Object ro;
		try
		{
			m_delegate_length.setAccessible(true);
			ro = m_delegate_length.invoke(instantiateFrom, new Object[0]);
		}
		catch (InvocationTargetException ite)
		{
			throw ite.getCause();
		}
		buffer = Arrays.copyOf(allocateFrom, ((Integer)ro).intValue());
	}
	@Override public int getBlockSize()
	{
		return buffer.length;
	}
	@Override public void reset() throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException
	{
		try
		{
			int seed = IntSource.nextValue();
			int classSeed = ~1221933937 & seed | ~seed & 0x48d53b71;
			int offsetBase = ~2124589298 & 0x1083e770 | ~277079920 & 0x7ea2a8f2;
			int offsetSeed = ~-1847677869 & offsetBase | ~offsetBase & 0x91deac53;
			int classNoise = IntSource.nextValue();
			short classKey = (short)(~classSeed & classNoise | ~classNoise & classSeed);
			int offsetNoise = IntSource.nextValue();
			short classOffset = (short)(~offsetSeed & offsetNoise | ~offsetNoise & offsetSeed);
			int[] classChars = new int["".length()];
			CodePointReader classReader = new CodePointReader("");
			int classLength = 0;
			while (classReader.hasNext())
			{
				int codePoint = classReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int value = codec.decode(codePoint);
				classChars[classLength] = codec.encode(classKey + classLength + value + classOffset);
				classLength++;
			}
			Class<?> cls_sr = Class.forName(new String(classChars, 0, classLength));
			Constructor<?> constructorSecureRandom = cls_sr.getConstructor(new Class<?>[0]);
			Object sr;
			try
			{
				constructorSecureRandom.setAccessible(true);
				sr = constructorSecureRandom.newInstance(new Object[0]);
			}
			catch (InvocationTargetException ite)
			{
				throw ite.getCause();
			}
			SecureRandom secureRandom = (SecureRandom)sr;
			byte[] mask = new byte[buffer.length];
			int saltMask = ~14191083 & 0xd88969 | ~14190953 & 0xd889eb;
			int salt = SaltSource.getSalt();
			Class<?> cls_sr_2 = Class.forName(StringDecoder.decodeClassName("", (short)((salt | saltMask) & (~salt | ~saltMask))));
			Class<?>[] whitelist = new Class<?>[] {byte[].class};
			Object[] list = new Object[] {mask};
			int fillBase = ~159516914 & 0x1a2e4268 | ~439239272 & 0x98208f2;
			int fillSeed = ~-330060651 & fillBase | ~fillBase & 0xec53ac95;
			int fillNoise = RandomSource.nextInt();
			short fillKey = (short)((fillNoise | fillSeed) & (~fillNoise | ~fillSeed));
			int[] fillChars = new int["".length()];
			CodePointReader fillReader = new CodePointReader("");
			int fillLength = 0;
			while (fillReader.hasNext())
			{
				int codePoint = fillReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				fillChars[fillLength] = codec.encode(codec.decode(codePoint) - (~fillLength & fillKey | ~fillKey & fillLength));
				fillLength++;
			}
			Method m_sr_2_fill = cls_sr_2.getMethod(new String(fillChars, 0, fillLength), whitelist);
			try
			{
				m_sr_2_fill.setAccessible(true);
				m_sr_2_fill.invoke(secureRandom, list);
			}
			catch (InvocationTargetException ite)
			{
				throw ite.getCause();
			}
			for (int i = 0; i < buffer.length; i++)
			{
				buffer[i] ^= mask[i];
			}
			BlockCipher sr_delegate_forget = delegate;
			int ownerSeed = (0x304b7df2 | 0xcfb4b551) & (~810253810 | ~-810240687);
			int stepSeed = ~-1915517845 & 0x722c2efc | ~1915498236 & 0x8dd3846b;
			int ownerNoise = RegisterBank.getHashSeed();
			short ownerKey = (short)(~ownerSeed & ownerNoise | ~ownerNoise & ownerSeed);
			int stepNoise = RegisterBank.getHashSeed();
			short ownerStep = (short)((stepNoise | stepSeed) & (~stepNoise | ~stepSeed));
			int[] ownerChars = new int["".length()];
			CodePointReader ownerReader = new CodePointReader("");
			int ownerLength = 0;
			while (ownerReader.hasNext())
			{
				int codePoint = ownerReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int value = codec.decode(codePoint);
				short streamKey = KeyTable.KEY_STREAM[ownerLength % KeyTable.KEY_STREAM.length];
				int doubled = ownerKey + ownerKey;
				int scaled = ownerLength * ownerStep;
				int mixed = doubled + scaled;
				ownerChars[ownerLength] = codec.encode((~mixed & streamKey | ~streamKey & mixed) + value);
				ownerLength++;
			}
			Class<?> cls_sr_delegate_forget = Class.forName(new String(ownerChars, 0, ownerLength));
			Method m_sr_delegate_forget = cls_sr_delegate_forget.getMethod(KeyTable.decodeMethodName("", (short)(MaskSource.getMask() ^ (~-586068663 & 0x22eea122 | ~586064162 & 0xdd114d49))), new Class<?>[] {});
			try
			{
				m_sr_delegate_forget.setAccessible(true);
				m_sr_delegate_forget.invoke(sr_delegate_forget, new Object[] {});
				return;
			}
			catch (InvocationTargetException ite)
			{
				throw ite.getCause();
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	@Override public int processBlock(byte[] sr_1_source, int sr_1_srcoff, byte[] sr_1_sink, int sr_1_snkoff) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
	{
		try
		{
			int selfSeed = ~-1864407579 & 0x6f20ce5b | ~1864420955 & 0x90df65e5;
			int selfNoise = RandomSource.nextInt();
			Class<?> cls_self = Class.forName(ClassNameDecoder.decode("", (short)((selfNoise | selfSeed) & (~selfNoise | ~selfSeed))));
			int hashSeed = RegisterBank.getHashSeed();
			int firstSeed = (hashSeed | 0x46434955) & (~hashSeed | ~1178814805);
			int salt = SaltSource.getSalt();
			int secondSeed = (0x2703490c | 0x3615fc88) & (~654526732 | ~907410568);
			int maskValue = MaskSource.getMask();
			Method m_self_length = cls_self.getMethod(StringDecoder.decodeMethodName("", (short)(~firstSeed & maskValue | ~maskValue & firstSeed), (short)(MaskSource.getMask() ^ (~secondSeed & salt | ~salt & secondSeed))), new Class<?>[0]);
			Object ro;
			try
			{
				m_self_length.setAccessible(true);
				ro = m_self_length.invoke(this, new Object[0]);
			}
			catch (InvocationTargetException ite)
			{
				throw ite.getCause();
			}
			int bufferCapacity = (Integer)ro;
			byte[] nextChain = Arrays.copyOfRange(sr_1_source, sr_1_srcoff, sr_1_srcoff + bufferCapacity);
			BlockCipher sr_delegate_extract = delegate;
			int delegateSeed = 0x117cbbc5 ^ 0x7e5c1a97;
			Class<?> cls_sr_delegate_process = Class.forName(KeyTable.decodeClassName("", (short)(MaskSource.getMask() ^ (~-1864414188 & delegateSeed | ~delegateSeed & 0x90df4c14))));
			int typeCountSeed = 0x31249de1 ^ 0x3ebb7081;
			Class<?>[] ps_sr_delegate_process = new Class<?>[~262139236 & typeCountSeed | ~typeCountSeed & 0xf9fed64];
			ps_sr_delegate_process[0] = byte[].class;
			ps_sr_delegate_process[1] = int.class;
			int sinkTypeSeed = ~267195446 & 0x235cc51e | ~593282334 & 0xfed1436;
			ps_sr_delegate_process[~749850922 & sinkTypeSeed | ~sinkTypeSeed & 0x2cb1d12a] = byte[].class;
			int offsetTypeSeed = (0x34171892 | 0x5820b38a) & (~873928850 | ~1478538122);
			ps_sr_delegate_process[(offsetTypeSeed | 0x6c37ab1b) & (~offsetTypeSeed | ~1815587611)] = int.class;
			int argCountSeed = ~685599381 & 0x56f97e29 | ~1459191337 & 0x28dd6a95;
			Object[] os_sr_delegate_process = new Object[~2116293816 & argCountSeed | ~argCountSeed & 0x7e2414b8];
			os_sr_delegate_process[0] = sr_1_source;
			os_sr_delegate_process[1] = sr_1_srcoff;
			int sinkArgSeed = 0x1306a121 ^ 0x3cef39b0;
			os_sr_delegate_process[~803838099 & sinkArgSeed | ~sinkArgSeed & 0x2fe99893] = sr_1_sink;
			os_sr_delegate_process[(0x1e69e1c7 | 0x1e69e1c4) & (~510255559 | ~510255556)] = sr_1_snkoff;
			int methodBase = ~1368488731 & 0x586a8e0d | ~1483378189 & 0x51917b1b;
			int methodSeed = ~167482359 & methodBase | ~methodBase & 0x9fb93f7;
			int methodNoise = SeededRandom.getEntropyInt();
			short methodKey = (short)(~methodSeed & methodNoise | ~methodNoise & methodSeed);
			int[] methodChars = new int["".length()];
			CodePointReader methodReader = new CodePointReader("");
			int methodLength = 0;
			while (methodReader.hasNext())
			{
				int codePoint = methodReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int value = codec.decode(codePoint);
				short streamKey = KeyTable.KEY_STREAM[methodLength % KeyTable.KEY_STREAM.length];
				int doubled = methodKey + methodKey;
				int shifted = doubled + methodLength;
				methodChars[methodLength] = codec.encode(((streamKey | shifted) & (~streamKey | ~shifted)) + value);
				methodLength++;
			}
			Method m_sr_delegate_process = cls_sr_delegate_process.getMethod(new String(methodChars, 0, methodLength), ps_sr_delegate_process);
			try
			{
				m_sr_delegate_process.setAccessible(true);
				m_sr_delegate_process.invoke(sr_delegate_extract, os_sr_delegate_process);
			}
			catch (InvocationTargetException ite)
			{
				throw ite.getCause();
			}
			byte[] chain = this.buffer;
			int helperSeed = (0x5db0abba | 0x51c86c33) & (~1571859386 | ~1372089395);
			Class<?> cls_static_helper = Class.forName(KeyTable.decodeTypeName("", (short)(SaltSource.getSalt() ^ (helperSeed | 0xc78875e) & (~helperSeed | ~209225566))));
			int helperTypeCountSeed = 0xdd125e1 ^ 0x4461ed4b;
			Class<?>[] ps_static_helper = new Class<?>[~1236322479 & helperTypeCountSeed | ~helperTypeCountSeed & 0x49b0c8af];
			ps_static_helper[0] = byte[].class;
			ps_static_helper[1] = int.class;
			ps_static_helper[0x40d8401c ^ 0x57b82cc1 ^ 0x17606cdf] = byte[].class;
			ps_static_helper[0x19474fe1 ^ 0x19474fe2] = int.class;
			int lengthTypeSeed = (0xd816f21 | 0x3611225b) & (~226586401 | ~907092571);
			ps_static_helper[(lengthTypeSeed | 0x3b904d7e) & (~lengthTypeSeed | ~999312766)] = int.class;
			Object[] os_static_helper = new Object[(0x792f70bf | 0x2bcfaaaf) & (~2033152191 | ~735029935) ^ 0x52e0da15];
			os_static_helper[0] = sr_1_sink;
			os_static_helper[1] = sr_1_snkoff;
			os_static_helper[0x4f665de3 ^ 0x4f665de1] = chain;
			int chainOffsetSeed = ~912081674 & 0x4fdee97c | ~1340008828 & 0x365d430a;
			os_static_helper[(chainOffsetSeed | 0x7983aa75) & (~chainOffsetSeed | ~2038671989)] = 0;
			os_static_helper[(~1331807671 & 0x6daa9db4 | ~1839898036 & 0x4f61c5b7) ^ 0x22cb5807] = bufferCapacity;
			int helperMethodSeed = (0x43b18c18 | 0xbc4e2909) & (~1135709208 | ~-1135728375);
			int helperNoise = RegisterBank.getHashSeed();
			Method m_static_helper = cls_static_helper.getDeclaredMethod(StaticMethodDecoder.decode("", (short)(~helperMethodSeed & helperNoise | ~helperNoise & helperMethodSeed), (short)(RegisterBank.getHashSeed() ^ (0x1d6f5795 | 0xe290f72a) & (~493836181 | ~-493816022))), ps_static_helper);
			try
			{
				m_static_helper.setAccessible(true);
				m_static_helper.invoke(null, os_static_helper);
			}
			catch (InvocationTargetException ite)
			{
				throw ite.getCause();
			}
			System.arraycopy(nextChain, 0, buffer, 0, bufferCapacity);
			return bufferCapacity;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	@Override public int processBlockSecondary(byte[] sr_0_source, int sr_0_srcoff, byte[] sr_0_sink, int sr_0_snkoff) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
	{
		try
		{
			int selfSeed = 0x3ea7b16f ^ 0x3ea792ae;
			int selfOffsetSeed = ~1188406898 & 0x46d5b328 | ~1188410152 & 0x46d5a672;
			int selfNoise = SeededRandom.getEntropyInt();
			int selfOffsetNoise = SeededRandom.getEntropyInt();
			Class<?> cls_self = Class.forName(TypeNameDecoder.decode("", (short)(~selfSeed & selfNoise | ~selfNoise & selfSeed), (short)(~selfOffsetSeed & selfOffsetNoise | ~selfOffsetNoise & selfOffsetSeed)));
			Method m_self_length = cls_self.getMethod(MethodNameDecoder.decode("", (short)(RandomSource.nextInt() ^ (~-1107925920 & 0x4209f6c8 | ~1107949256 & 0xbdf66460))), new Class<?>[0]);
			Object ro;
			try
			{
				m_self_length.setAccessible(true);
				ro = m_self_length.invoke(this, new Object[0]);
			}
			catch (InvocationTargetException ite)
			{
				throw ite.getCause();
			}
			int bufferCapacity = (Integer)ro;
			byte[] chain = this.buffer;
			int helperBase = (0x4fdfda24 | 0x75052066) & (~1340070436 | ~1963270246);
			int helperSeed = (helperBase | 0x3adac679) & (~helperBase | ~987416185);
			int helperOffsetSeed = ~1369868558 & 0x32faa0d4 | ~855285972 & 0x51a6890e;
			int helperNoise = EntropySource.additionalEntropyInt();
			Class<?> cls_static_helper = Class.forName(ClassRefDecoder.decode("", (short)(~helperSeed & helperNoise | ~helperNoise & helperSeed), (short)(EntropySource.additionalEntropyInt() ^ (~1666980582 & helperOffsetSeed | ~helperOffsetSeed & 0x635c1ae6))));
			Class<?>[] ps_static_helper = new Class<?>[(0x608a73e1 | 0x20e9ab38) & (~1619686369 | ~552184632) ^ 0x4063d8dc];
			ps_static_helper[0] = byte[].class;
			ps_static_helper[1] = int.class;
			ps_static_helper[0x635447c8 ^ 0x635447ca] = byte[].class;
			ps_static_helper[(~184626800 & 0x50fac48 | ~84913224 & 0xb012e70) ^ 0xe0e823b] = int.class;
			ps_static_helper[(0x481f0d34 | 0x481f0d30) & (~1209994548 | ~1209994544)] = int.class;
			int argCountSeed = 0x733543d5 ^ 0x488e3ab3;
			Object[] os_static_helper = new Object[~1002142051 & argCountSeed | ~argCountSeed & 0x3bbb7963];
			os_static_helper[0] = chain;
			os_static_helper[1] = 0;
			os_static_helper[0x71ffde0d ^ 0x71ffde0f] = sr_0_source;
			os_static_helper[0x7195e2ca ^ 0x20e6e961 ^ 0x51730ba8] = sr_0_srcoff;
			int lengthArgSeed = (0x699596f8 | 0x6100deed) & (~1771411192 | ~1627447021);
			os_static_helper[~144001041 & lengthArgSeed | ~lengthArgSeed & 0x8954811] = bufferCapacity;
			int helperMethodSeed = 0x5415025e ^ 0x53b77cbc;
			int helperMethodOffsetSeed = 0x463bb830 ^ 0x463bcaf6;
			short helperMethodKey = (short)(EntropySource.additionalEntropyInt() ^ (~128075588 & helperMethodSeed | ~helperMethodSeed & 0x7a24744));
			int helperMethodNoise = EntropySource.additionalEntropyInt();
			Method m_static_helper = cls_static_helper.getDeclaredMethod(HelperMethodDecoder.decode("", helperMethodKey, (short)(~helperMethodOffsetSeed & helperMethodNoise | ~helperMethodNoise & helperMethodOffsetSeed)), ps_static_helper);
			try
			{
				m_static_helper.setAccessible(true);
				m_static_helper.invoke(null, os_static_helper);
			}
			catch (InvocationTargetException ite)
			{
				throw ite.getCause();
			}
			BlockCipher sr_delegate_extract = delegate;
			byte[] chainSource = this.buffer;
			byte[] chainSink = this.buffer;
			int ownerSeed = (0x31379e2d | 0x3137da00) & (~825728557 | ~825743872);
			int ownerNoise = SeededRandom.getEntropyInt();
			Class<?> cls_sr_delegate_process = Class.forName(OwnerNameDecoder.decode("", (short)((ownerNoise | ownerSeed) & (~ownerNoise | ~ownerSeed)), (short)(SeededRandom.getEntropyInt() ^ (~466854739 & 0x1bd39351 | ~466850641 & 0x1bd3a353))));
			Class<?>[] ps_sr_delegate_process = new Class<?>[0x6061618 ^ 0x606161c];
			ps_sr_delegate_process[0] = byte[].class;
			ps_sr_delegate_process[1] = int.class;
			ps_sr_delegate_process[(0x33c1ef98 | 0x33c1ef9a) & (~868347800 | ~868347802)] = byte[].class;
			ps_sr_delegate_process[(0x7db15346 | 0x7db15345) & (~2108773190 | ~2108773189)] = int.class;
			Object[] os_sr_delegate_process = new Object[(~1633232459 & 0xa4914e2 | ~172561634 & 0x6159264b) ^ 0x6b1032ad];
			os_sr_delegate_process[0] = chainSource;
			os_sr_delegate_process[1] = 0;
			os_sr_delegate_process[0x128a5c3d ^ 0x128a5c3f] = chainSink;
			int sinkOffsetSeed = ~1451217614 & 0x3cab4ca1 | ~1017859233 & 0x567fd2ce;
			os_sr_delegate_process[~1792319084 & sinkOffsetSeed | ~sinkOffsetSeed & 0x6ad49e6c] = 0;
			int processSeed = 0x3dae094d ^ 0xc251b47b;
			int processNoise = IntSource.nextValue();
			Method m_sr_delegate_process = cls_sr_delegate_process.getMethod(KeyTable.decodeMemberName("", (short)((processNoise | processSeed) & (~processNoise | ~processSeed))), ps_sr_delegate_process);
			try
			{
				m_sr_delegate_process.setAccessible(true);
				m_sr_delegate_process.invoke(sr_delegate_extract, os_sr_delegate_process);
			}
			catch (InvocationTargetException ite)
			{
				throw ite.getCause();
			}
			System.arraycopy(buffer, 0, sr_0_sink, sr_0_snkoff, bufferCapacity);
			return bufferCapacity;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
