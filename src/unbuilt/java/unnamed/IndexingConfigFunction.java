/*
 * Registers a "ChromeWebPage" AppSearch schema on a session and returns a future that resolves to
 * that session. The schema starts from the built-in WebPage descriptor, keeps its properties and
 * parent types, adds "builtin:WebPage" as a parent and appends a "chromeAccount" property of type
 * "builtin:Account". The type is marked as not displayed, and when indexNestedProperties is true
 * each package in properties is given visibility of it.
 */
package unnamed;

import androidx.appsearch.builtintypes.Account;
import androidx.appsearch.builtintypes.WebPage;
import androidx.appsearch.exceptions.AppSearchException;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class IndexingConfigFunction implements ApplyFunction {

    @Override
	public final InternalFuture apply(Object obj) throws AppSearchException {
        String s1 = "builtin:WebPage";
        Set set = properties;
        boolean flag = indexNestedProperties;
        IndexSession appSearchSession = (IndexSession)obj;
        SchemaRequestBuilder setSchemaRequestBuilder = new SchemaRequestBuilder();
        setSchemaRequestBuilder.ensureMutable();
        // forceOverride lets setSchema replace an existing, incompatible schema instead of
        // failing.
        setSchemaRequestBuilder.forceOverride = true;
        setSchemaRequestBuilder.addDocumentClasses(new Class[] {
            WebPage.class, Account.class
        });
        SchemaDescriptor schemaSettings = SchemaDescriptor.fromDocumentClass(WebPage.class);
        ArrayList nestedPropertiesList = new ArrayList();
        // A LinkedHashSet keeps the parent types in their original order while dropping
        // duplicates, so adding "builtin:WebPage" again when it is already present has no effect.
        AbstractCollection collection = new LinkedHashSet();
        BindingSet propertyNames = new BindingSet(0);
        String s = schemaSettings.description;
        nestedPropertiesList.addAll(schemaSettings.properties);
        collection.addAll(schemaSettings.parentTypes);
        // propertyNames collects every inherited property name so the appended property can be
        // checked for a clash.
        for (int i = 0; i < nestedPropertiesList.size(); ++i) {
            propertyNames.add(((PropertyDescriptor) nestedPropertiesList.get(i)).name);
        }
        collection.add(s1);
        BindingSet linkedHashSet = new BindingSet(0);
        if (!linkedHashSet.isEmpty()) {
            Failures.throwIllegalArgument("DocumentIndexingConfig#shouldIndexNestedProperties is required to be false when one or more indexableNestedProperties are provided.");
            return null;
        }
        ArrayList arrayList2 = new ArrayList((Collection)linkedHashSet);
        NestedIndexingConfig indexingConfig = new NestedIndexingConfig();
        // Nested indexing is turned on for the account property, so the properties of the nested
        // Account document become searchable through a ChromeWebPage.
        indexingConfig.indexNestedProperties = true;
        indexingConfig.indexableNestedProperties = arrayList2;
        PropertyDescriptor propertyConfig = new PropertyDescriptor("chromeAccount", 6, 2, "builtin:Account", null, indexingConfig, null, null);
        String propertyConfigEntryName1 = propertyConfig.name;
        // add returns false when the name is already taken, which leads to the "defined more than
        // once" failure at the end instead of registering the schema.
        if (propertyNames.add(propertyConfigEntryName1)) {
            nestedPropertiesList.add(propertyConfig);
            SchemaDescriptor chromeWebPageSchemaDescriptor = new SchemaDescriptor();
            chromeWebPageSchemaDescriptor.schemaType = "ChromeWebPage";
            chromeWebPageSchemaDescriptor.properties = nestedPropertiesList;
            chromeWebPageSchemaDescriptor.parentTypes = new ArrayList(collection);
            chromeWebPageSchemaDescriptor.description = s;
            setSchemaRequestBuilder.ensureMutable();
            Collection<SchemaDescriptor> descriptors = Arrays.asList(chromeWebPageSchemaDescriptor);
            setSchemaRequestBuilder.ensureMutable();
            for (SchemaDescriptor schemaDescriptor : descriptors) {
                // Schemas are keyed by type name, so a later descriptor with the same name would
                // replace this one.
                setSchemaRequestBuilder.schemas.put(schemaDescriptor.schemaType, schemaDescriptor);
            }
            setSchemaRequestBuilder.ensureMutable();
            setSchemaRequestBuilder.notDisplayedTypes.add("ChromeWebPage");
            // Despite its name, this flag only decides whether package visibility is granted;
            // indexing above is configured the same way either way.
            if (flag) {
                for (PackageIdentity packageIdentity : (Set<PackageIdentity>) set) {
                    setSchemaRequestBuilder.setPackageVisibility("ChromeWebPage", packageIdentity);
                }
            }
            PendingResult pendingResult = appSearchSession.setSchema(setSchemaRequestBuilder.build());
            SchemaFutureCallback callback = new SchemaFutureCallback((byte) 1);
            InlineExecutor executor = InlineExecutor.INSTANCE;
            // The callback and the transform both run on the inline executor, so they execute on
            // whichever thread completes pendingResult.
            FutureCallbacks.addCallback(pendingResult, callback, executor);
            SessionResultMapper mapper = new SessionResultMapper();
            mapper.session = appSearchSession;
            // The returned future yields the same session once setSchema succeeds, so callers can
            // chain further session work.
            return Transforms.transform(pendingResult, mapper, executor);
        }
        Checks.failArgument("Property defined more than once: ".concat(propertyConfigEntryName1));
        return null;
    }

    public ImmutableHashSet properties;
    public boolean indexNestedProperties;
}
