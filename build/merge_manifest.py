"""The manifest merger's part of an Android build, for the host: merges into the app's manifest the
components and meta-data that the libraries' manifests declare (Firebase's component registrars,
androidx.startup's initializers, WorkManager's services …), with ${applicationId} filled in.
An element the app already declares under the same android:name is kept, its children merged.
Arguments: the app's manifest, the output file, then the libraries' manifests."""
import sys
import xml.etree.ElementTree as ET

A = "{http://schemas.android.com/apk/res/android}"
TOOLS = "{http://schemas.android.com/tools}"
ET.register_namespace("android", A[1:-1])
ET.register_namespace("tools", TOOLS[1:-1])

app_tree = ET.parse(sys.argv[1])
package = app_tree.getroot().get("package")
application = app_tree.getroot().find("application")


def merge(parent, child):
    if child.get(TOOLS + "node") == "remove":
        return
    name = child.get(A + "name")
    same = [e for e in parent if e.tag == child.tag and name and e.get(A + "name") == name]
    if same:
        for grandchild in child:
            merge(same[0], grandchild)
    elif name or child.tag != "meta-data":
        parent.append(child)


for path in sys.argv[3:]:
    text = open(path, encoding="utf-8").read().replace("${applicationId}", package)
    lib = ET.fromstring(text).find("application")
    if lib is not None:
        for element in lib:
            merge(application, element)
app_tree.write(sys.argv[2], encoding="utf-8", xml_declaration=True)
